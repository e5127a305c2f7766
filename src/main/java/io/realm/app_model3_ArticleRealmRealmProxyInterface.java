// Realm's generated code, written out: the proxy interface that Realm's annotation processor
// makes for the model app.model3.ArticleRealm (no annotation processor runs in this build). Its methods
// are the model's field accessors, named realmGet$<field> and realmSet$<field> as Realm names them.
package io.realm;

import java.util.Date;

public interface app_model3_ArticleRealmRealmProxyInterface {
    void realmSet$date(Date date);
    Date realmGet$date();
    void realmSet$name(String name);
    String realmGet$name();
    void realmSet$summary(String summary);
    String realmGet$summary();
    void realmSet$slug(String slug);
    String realmGet$slug();
    void realmSet$section(RealmList<?> section);
    RealmList<?> realmGet$section();
    void realmSet$url(String url);
    String realmGet$url();
}
