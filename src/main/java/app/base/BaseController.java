/*
 * Abstract base class that gives each subclass instance its own private CompositeDisposable,
 * created along with the instance.
 */
package app.base;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseController {
    private final CompositeDisposable helper = new CompositeDisposable();
}
