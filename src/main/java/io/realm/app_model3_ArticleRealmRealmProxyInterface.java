// Realm's generated code, written out: the proxy interface that Realm's annotation processor
// makes for the model app.model3.ArticleRealm (no annotation processor runs in this build). Its methods
// are the model's field accessors, under the names that the model class gives them.
package io.realm;

import java.util.Date;

public interface app_model3_ArticleRealmRealmProxyInterface {
    void a(Date date);
    Date b();
    void c(String name);
    String d();
    void g(String summary);
    String h();
    void i(String slug);
    String j();
    void o(RealmList<?> section);
    RealmList<?> s();
    void x(String url);
    String w();
}
