/*
 * Builds Composer content requests from a PianoExperience and exposes their results as an
 * Observable. The constructor initialises the ComposerClient singleton before taking it.
 * buildParams shapes the request, and deferredRequest runs it once per subscription. For each run,
 * executeRequest attaches meter, template and direct handlers that share one emitter, and a
 * failure goes to the optional callback and then to onError. sendTokenRequest fires a bare request
 * carrying a token, with no listeners and no stream.
 */
package app.composer;

import android.content.Context;

import app.paywall.ComposerClient;
import app.piano.ComposerEventListener;
import app.piano.experience.PianoExperience;
import app.piano.experience.UserExperience;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import app.tracking.ContentInfo;
import app.tracking.Event;

import io.piano.android.composer.ComposerException;
import io.piano.android.composer.model.User;
import io.piano.android.composer.model.events.Meter;
import io.piano.android.composer.model.events.ShowTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Builds content requests from a PianoExperience and turns the client's events into an Observable
 * stream. The sandbox flag selects the environment and also sets the debug flag on every request.
 */
public class ComposerFacade {
    private final ComposerClient composer;
    private boolean sandbox;
    private MeterCommon user;

    public ComposerFacade(Context context, String tag, boolean sandbox) {
        this.user = new MeterCommon();
        this.sandbox = sandbox;
        // init has to run before getInstance on the next line, so that the singleton exists and
        // uses the chosen environment.
        ComposerClient.init(context, tag, sandbox?ComposerClient.Environment.SANDBOX:ComposerClient.Environment.PRODUCTION);
        this.composer = ComposerClient.getInstance();
    }

    /**
     * Every request carries the tags geo_detect and ip_access_detect, plus the custom variables
     * inapp_subscriber and hardLoginWall. For example, a subscriber with the hard wall enabled and
     * a null type gets inapp_subscriber=1, hardLoginWall=enable and only those two tags.
     */
    private ContentInfo buildParams(PianoExperience experience) {
        ExperienceType experienceType = experience.getPianoExperienceType();
        ContentInfo.Builder builder = (new ContentInfo.Builder()).setDebug(this.sandbox).addCustomVariable("inapp_subscriber", experience.isInAppSubscriber() ? "1" : "0");
        ArrayList tags = new ArrayList();
        tags.add("geo_detect");
        tags.add("ip_access_detect");
        if(experience.getHardLoginWallEnabled()) {
            builder.addCustomVariable("hardLoginWall", "enable");
        } else {
            builder.addCustomVariable("hardLoginWall", "disable");
        }
        // With no experience type, or an article without user data, the base request is returned
        // without article details.
        if(experienceType == null) {
            return builder.addTags(tags).build();
        }
        // ARTICLE_EXPERIENCE has no break, so it falls into default, which builds the request for
        // every type. PAYWALL_AVAILIBILITY goes straight to default and adds nothing.
        switch(experienceType) {
            case ARTICLE_EXPERIENCE:
                UserExperience userExperience = experience.getUserExperience();
                if(userExperience == null) {
                    return builder.addTags(tags).build();
                }
                userExperience.getArticleUrl();
                List contentTopics = userExperience.getContentTopics();
                if(contentTopics != null) {
                    tags.addAll(contentTopics);
                }
                // A tag is added only when the content is not locked.
                if(!userExperience.getContentLock()) {
                    tags.add("contentUnlocked");
                }
                if(userExperience.getArticleUrl() != null) {
                    builder.setUrl(userExperience.getArticleUrl());
                }
                // An article type of "opinion" becomes the tag "articleType/opinion". Null or
                // empty types add no tag.
                if(userExperience.getArticleType() != null && !userExperience.getArticleType().isEmpty()) {
                    tags.add("articleType/" + userExperience.getArticleType());
                }
                String category = userExperience.getCategory();
                if(category != null && !category.isEmpty()) {
                    tags.add(category);
                }
                builder.setContentCreated(userExperience.getContentCreatedDate()).setContentAuthor(userExperience.getContentAuthor()).setContentSection(userExperience.getContentSection()).setContentIsNative(userExperience.getContentIsNative());
                // The user token is handed to the client while the parameters are built, so it
                // comes before any execution. The returned client is not kept.
                this.composer.withToken(userExperience.getUserToken());
            default:
                return builder.addTags(tags).build();
        }
    }

    /**
     * The event data is assumed to be a Meter, and any other type throws ClassCastException here.
     * The event itself is emitted unchanged.
     */
    private static void applyMeterEvent(ObservableEmitter observer, Event event) {
        ((Meter)event.getEventData()).getViews();
        ((Meter)event.getEventData()).getViewsLeft();
        User eventContextUser = event.getEventExecutionContext().user;
        if(eventContextUser != null) {
            String userId = eventContextUser.userId;
        }

        ((Meter)event.getEventData()).getMaxViews();
        ((Meter)event.getEventData()).getTotalViews();
        ((Meter)event.getEventData()).getMeterName();
        observer.onNext(event);
    }

    /**
     * The event data is assumed to be a ShowTemplate. The event is forwarded unchanged.
     */
    private static void applyTemplateEvent(ObservableEmitter observer, Event event) {
        ((ShowTemplate)event.getEventData()).getTemplateId();
        ((ShowTemplate)event.getEventData()).getTemplateVariantId();
        observer.onNext(event);
    }

    /**
     * The callback is optional and gets the localized message first. The exception then ends the
     * stream through onError.
     */
    private static void notifyErrorWithCallback(Function1 callback, ObservableEmitter observer, ComposerException error) {
        String message = error.getLocalizedMessage();
        if(callback != null) {
            callback.invoke(error.getLocalizedMessage());
        }
        observer.onError(error);
    }

    /**
     * All three handlers push into the same emitter. Each handler's canHandle decides which events
     * it takes. Request errors are routed to notifyErrorWithCallback.
     */
    private static void executeRequest(ComposerClient composer, ContentInfo feedRequest, Function1 callback, PianoExperience experience, ObservableEmitter emitter) {
        MeterEventHandler meterHandler = new MeterEventHandler(emitter);
        TemplateEventHandler templateHandler = new TemplateEventHandler(emitter);
        DirectEventHandler directHandler = new DirectEventHandler(emitter);
        ComposerEventListener[] eventHandlers = new ComposerEventListener[]{meterHandler, templateHandler, directHandler};
        composer.execute(feedRequest, Arrays.asList(eventHandlers), error -> notifyErrorWithCallback(callback, emitter, error));
        ExperienceType expType = experience.getPianoExperienceType();
    }

    /**
     * There is no stream here, so an error reaches only the callback, when one is given.
     */
    private static void handleError(Function1 callback, ComposerException error) {
        String message = error.getLocalizedMessage();
        if(callback != null) {
            callback.invoke(error.getLocalizedMessage());
        }
    }

    /**
     * buildParams runs right away, when this is called. The request itself runs only on
     * subscription, once for each subscriber.
     */
    public Observable deferredRequest(PianoExperience experience, Function1 errorListener) {
        ContentInfo contentRequest = this.buildParams(experience);
        ComposerClient composer = ComposerClient.getInstance();
        return Observable.create(observer -> executeRequest(composer, contentRequest, errorListener, experience, observer));
    }

    /**
     * A null token does nothing. The request sets only the debug flag and passes an empty listener
     * list, so its events are not observed.
     */
    public void sendTokenRequest(String token, Function1 errorHandler) {
        if(token != null) {
            ContentInfo contentRequest = (new ContentInfo.Builder()).setDebug(this.sandbox).build();
            ComposerClient composer = ComposerClient.getInstance().withToken(token);
            composer.execute(contentRequest, new ArrayList<>(), error -> handleError(errorHandler, error));
        }
    }

    /**
     * Called by MeterEventHandler for every event it accepts.
     */
    public static void onMeterEvent(ObservableEmitter observer, Event event) {
        applyMeterEvent(observer, event);
    }

    /**
     * Called by TemplateEventHandler for every event it accepts.
     */
    public static void onTemplateEvent(ObservableEmitter observer, Event event) {
        applyTemplateEvent(observer, event);
    }

    public MeterCommon getUser() {
        return this.user;
    }

    public void setUser(MeterCommon user) {
        this.user = user;
    }
}
