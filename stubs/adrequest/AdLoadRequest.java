// Stand-in for the ads SDK's built ad request; the builder carries no options, so nothing is kept.
package adrequest;

public final class AdLoadRequest {

    public AdLoadRequest(AdRequestBuilder builder) {
    }
}
