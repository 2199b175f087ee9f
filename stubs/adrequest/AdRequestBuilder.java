// Stand-in for the ads SDK's ad request builder; the app sets no request options.
package adrequest;

public final class AdRequestBuilder {
}
