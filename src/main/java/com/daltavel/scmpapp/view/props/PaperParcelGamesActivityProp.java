package com.daltavel.scmpapp.view.props;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PaperParcel's generated form for {@link GamesActivityProp} (no annotation processor runs in this build).
 * Fields are written and read in declaration order.
 */
@SuppressWarnings("unchecked")
final class PaperParcelGamesActivityProp {
  private static final ClassLoader LOADER = PaperParcelGamesActivityProp.class.getClassLoader();

  static final Parcelable.Creator<GamesActivityProp> CREATOR = new Parcelable.Creator<GamesActivityProp>() {
    @Override
    public GamesActivityProp createFromParcel(Parcel in) {
      String urlAlias = (String) in.readValue(LOADER);
      return new GamesActivityProp(urlAlias);
    }

    @Override
    public GamesActivityProp[] newArray(int size) {
      return new GamesActivityProp[size];
    }
  };

  static void writeToParcel(GamesActivityProp data, Parcel dest, int flags) {
    dest.writeValue(data.getUrlAlias());
  }

  private PaperParcelGamesActivityProp() {
  }
}
