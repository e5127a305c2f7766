package displaymode;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;
import io.reactivex.Observer;
import rail.ViewMode;

/**
 * The display mode (photo or text) that a list's article nodes share. Nodes read the current
 * mode when they are created and follow later changes while they are visible.
 */
public class ArticleNodeDisplayModeObservable extends Observable<ViewMode> {
    private final BehaviorRelay<ViewMode> relay;

    public ArticleNodeDisplayModeObservable(ViewMode initialMode) {
        relay = BehaviorRelay.createDefault(initialMode);
    }

    public ViewMode getDisplayMode() {
        return relay.getValue();
    }

    public void setDisplayMode(ViewMode mode) {
        relay.accept(mode);
    }

    @Override
    protected void subscribeActual(Observer<? super ViewMode> observer) {
        relay.subscribe(observer);
    }
}
