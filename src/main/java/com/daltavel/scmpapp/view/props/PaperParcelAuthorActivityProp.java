/*
 * Parcels an AuthorActivityProp as four nullable String values. writeToParcel writes the URL
 * alias, id, UUID and name, and CREATOR reads them back in that sequence into the constructor.
 */
package com.daltavel.scmpapp.view.props;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PaperParcel's generated form for {@link AuthorActivityProp} (no annotation processor runs in this build).
 * Fields are written and read in declaration order.
 */
@SuppressWarnings("unchecked")
final class PaperParcelAuthorActivityProp {
  private static final ClassLoader LOADER = PaperParcelAuthorActivityProp.class.getClassLoader();

  static final Parcelable.Creator<AuthorActivityProp> CREATOR = new Parcelable.Creator<AuthorActivityProp>() {
    @Override
    public AuthorActivityProp createFromParcel(Parcel in) {
      String urlAlias = (String) in.readValue(LOADER);
      String authorId = (String) in.readValue(LOADER);
      String authorUuid = (String) in.readValue(LOADER);
      String authorName = (String) in.readValue(LOADER);
      // Each read takes one tagged value, so a null written for any field comes back as null here
      // and does not shift the others.
      return new AuthorActivityProp(urlAlias, authorId, authorUuid, authorName);
    }

    @Override
    public AuthorActivityProp[] newArray(int size) {
      return new AuthorActivityProp[size];
    }
  };

  /**
   * Changing the sequence here without changing createFromParcel would swap values on read, for
   * instance the id and the UUID.
   */
  static void writeToParcel(AuthorActivityProp data, Parcel dest, int flags) {
    dest.writeValue(data.getUrlAlias());
    dest.writeValue(data.getAuthorId());
    dest.writeValue(data.getAuthorUuid());
    dest.writeValue(data.getAuthorName());
  }

  private PaperParcelAuthorActivityProp() {
  }
}
