/*
 * Wraps one AppContexts in a final field; BatchManager gives each BatchState two.
 */
package app.singular;

public final class ProviderHolder {

  public final AppContexts provider;

  public ProviderHolder(AppContexts provider) {
    this.provider = provider;
  }
}
