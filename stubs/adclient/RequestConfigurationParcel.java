// Stand-in for the ads SDK's parcel carrying a request configuration to the service.
package adclient;

import adrequest.RequestConfig;

public final class RequestConfigurationParcel {
    public final RequestConfig config;

    public RequestConfigurationParcel(RequestConfig config) {
        this.config = config;
    }
}
