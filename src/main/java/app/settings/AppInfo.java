/*
 * Supplies an endpoint string and an API key string to callers.
 */
package app.settings;

public interface AppInfo {

    String getEndpoint();

    String getApiKey();
}
