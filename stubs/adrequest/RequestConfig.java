// Stand-in for the ads SDK's request configuration: the child-directed and under-age tags,
// -1 meaning "not set".
package adrequest;

public final class RequestConfig {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
