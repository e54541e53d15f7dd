/*
 * Mutable holder of the app's setup values. Its Boolean can also be null.
 */
package app.singular;

/**
 * What the app gives the library: its api key, a custom user id and whether data sharing is
 * limited.
 */
public final class SdkConfig {
  public String apiKey;
  public String userId;
  public Boolean limited;
}
