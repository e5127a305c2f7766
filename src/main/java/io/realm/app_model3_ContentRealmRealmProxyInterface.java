// Realm's generated code, written out: the proxy interface that Realm's annotation processor
// makes for the model app.model3.ContentRealm (no annotation processor runs in this build). Its methods
// are the model's field accessors, named realmGet$<field> and realmSet$<field> as Realm names them.
package io.realm;

import app.model3.Document;
import java.util.Date;

public interface app_model3_ContentRealmRealmProxyInterface {
    void realmSet$title(String title);
    String realmGet$title();
    void realmSet$section(RealmList<Document> section);
    RealmList<Document> realmGet$section();
    void realmSet$featured(boolean featured);
    boolean realmGet$featured();
    void realmSet$author(String author);
    String realmGet$author();
    void realmSet$summary(String summary);
    String realmGet$summary();
    void realmSet$subtitle(String subtitle);
    String realmGet$subtitle();
    void realmSet$publishedAt(Date publishedAt);
    Date realmGet$publishedAt();
    void realmSet$updatedAt(Date updatedAt);
    Date realmGet$updatedAt();
    void realmSet$position(int position);
    int realmGet$position();
}
