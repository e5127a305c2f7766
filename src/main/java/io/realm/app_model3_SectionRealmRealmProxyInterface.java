// Realm's generated code, written out: the proxy interface that Realm's annotation processor
// makes for the model app.model3.SectionRealm (no annotation processor runs in this build). Its methods
// are the model's field accessors, under the names that the model class gives them.
package io.realm;

import java.util.Date;

public interface app_model3_SectionRealmRealmProxyInterface {
    void a(Date date);
    Date b();
    void k(String name);
    String l();
    void S(RealmList<?> parent);
    RealmList<?> H();
}
