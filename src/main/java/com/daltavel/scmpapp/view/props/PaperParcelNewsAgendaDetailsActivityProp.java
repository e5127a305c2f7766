/*
 * Parcels a NewsAgendaDetailsActivityProp as three tagged values: the URL alias, the node index
 * and the agenda list. writeToParcel writes them, and CREATOR reads them back in the same
 * sequence.
 */
package com.daltavel.scmpapp.view.props;

import android.os.Parcel;
import android.os.Parcelable;
import app.navigation.StringHolder;
import java.util.List;

/**
 * PaperParcel's generated form for {@link NewsAgendaDetailsActivityProp} (no annotation processor runs in this build).
 * Fields are written and read in declaration order.
 */
@SuppressWarnings("unchecked")
final class PaperParcelNewsAgendaDetailsActivityProp {
  private static final ClassLoader LOADER = PaperParcelNewsAgendaDetailsActivityProp.class.getClassLoader();

  static final Parcelable.Creator<NewsAgendaDetailsActivityProp> CREATOR = new Parcelable.Creator<NewsAgendaDetailsActivityProp>() {
    @Override
    public NewsAgendaDetailsActivityProp createFromParcel(Parcel in) {
      String urlAlias = (String) in.readValue(LOADER);
      // Boxed, so a null index written by writeToParcel comes back as null.
      Integer validNodeIndex = (Integer) in.readValue(LOADER);
      // The list comes back as an ArrayList of the elements as written. The cast to
      // List<StringHolder> is unchecked, so a wrong element type would surface only when an
      // element is used.
      List<StringHolder> newsAgendaInfos = (List<StringHolder>) in.readValue(LOADER);
      return new NewsAgendaDetailsActivityProp(urlAlias, validNodeIndex, newsAgendaInfos);
    }

    @Override
    public NewsAgendaDetailsActivityProp[] newArray(int size) {
      return new NewsAgendaDetailsActivityProp[size];
    }
  };

  static void writeToParcel(NewsAgendaDetailsActivityProp data, Parcel dest, int flags) {
    dest.writeValue(data.getUrlAlias());
    dest.writeValue(data.getValidNodeIndex());
    dest.writeValue(data.getNewsAgendaInfos());
  }

  private PaperParcelNewsAgendaDetailsActivityProp() {
  }
}
