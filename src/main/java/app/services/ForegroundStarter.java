/*
 * Calls startForeground on a SystemForegroundService with the stored notification id and
 * notification. The stored foreground service type is added only on API level 29 and above, where
 * the three-argument overload exists; below that, serviceType is not used.
 */
package app.services;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundStarter implements Runnable {

    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;
    public final int serviceType;

    public ForegroundStarter(SystemForegroundService service, int notificationId, Notification notification, int serviceType) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.serviceType = serviceType;
    }

    @Override
    public void run() {
        Service service = this.service;
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(notificationId, notification, serviceType);
        } else {
            service.startForeground(notificationId, notification);
        }
    }
}
