// Stand-in for the ads SDK's remote settings service: keeps what the app hands it.
package adclient;

import com.google.android.gms.internal.ads.ao;

public final class AdsService {
    public OnInitListener initListener;
    public ao adapterCreator;
    public RequestConfigurationParcel requestConfiguration;

    public void setInitListener(OnInitListener listener) {
        this.initListener = listener;
    }

    public void setAdapterCreator(ao creator) {
        this.adapterCreator = creator;
    }

    public void setRequestConfiguration(RequestConfigurationParcel parcel) {
        this.requestConfiguration = parcel;
    }
}
