package app.base;

import ml.DisposeBag2;

/**
 * Each controller gets its own helper, created with the controller and never reassigned.
 */
public abstract class BaseController {
    private final DisposeBag2 helper = new DisposeBag2();
}
