// Realm's generated code, written out: the proxy interface that Realm's annotation processor
// makes for the model app.model3.ContentRealm (no annotation processor runs in this build). Its methods
// are the model's field accessors, under the names that the model class gives them.
package io.realm;

import app.model3.Document;
import java.util.Date;

public interface app_model3_ContentRealmRealmProxyInterface {
    void k(String title);
    String l();
    void A(RealmList<Document> section);
    RealmList<Document> C();
    void J(boolean featured);
    boolean b0();
    void V2(String author);
    String T3();
    void u0(String summary);
    String X3();
    void L3(String subtitle);
    String h3();
    void n1(Date publishedAt);
    Date a1();
    void a(Date updatedAt);
    Date b();
    void r4(int position);
    int i2();
}
