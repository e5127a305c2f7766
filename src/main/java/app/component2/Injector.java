/*
 * Declares the single injection a browser-fragment component must offer.
 */
package app.component2;

import app.sheets.InternalBrowserFragment;

public interface Injector {
  void inject(InternalBrowserFragment mainFragment);
}
