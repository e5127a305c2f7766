// Stand-in for the Piano SDK's Resource model (io.piano.android.api.anon.model), which no registry
// serves: a paywalled resource. A plain Java class, so Moshi's own class adapter reads it inside
// Access and Term.
package io.piano.android.api.anon.model;

import com.squareup.moshi.Json;

public class Resource {
    private String rid;
    private String aid;
    private String name;
    private String description;
    @Json(name = "image_url")
    private String imageUrl;

    public String getRid() {
        return rid;
    }

    public String getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
