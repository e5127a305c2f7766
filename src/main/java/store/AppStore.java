/*
 * Enumerates four app store platforms as plain constants with no extra data.
 */
package store;

public enum AppStore {
  GOOGLE_PLAY,
  AMAZON,
  SAMSUNG,
  HUAWEI
}
