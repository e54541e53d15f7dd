package adrequest;

/** The request a SCAR ad is built with and loaded with. */
public class AdRequestInfo {
}
