/*
 * Parcels a ChildArticleFragmentProp, which holds a single article content type. writeToParcel
 * stores it with writeValue, and CREATOR reads it back and wraps it in a new prop.
 */
package com.daltavel.scmpapp.view.props;

import android.os.Parcel;
import android.os.Parcelable;
import app.ui.model.ArticleType;

/**
 * PaperParcel's generated form for {@link ChildArticleFragmentProp} (no annotation processor runs in this build).
 * Fields are written and read in declaration order.
 */
@SuppressWarnings("unchecked")
final class PaperParcelChildArticleFragmentProp {
  /**
   * Used by readValue to resolve the content type's class if it was written as a Parcelable or
   * Serializable object.
   */
  private static final ClassLoader LOADER = PaperParcelChildArticleFragmentProp.class.getClassLoader();

  static final Parcelable.Creator<ChildArticleFragmentProp> CREATOR = new Parcelable.Creator<ChildArticleFragmentProp>() {
    @Override
    public ChildArticleFragmentProp createFromParcel(Parcel in) {
      // writeValue tags the value with its kind, so a null content type is read back as null.
      ArticleType articleContentType = (ArticleType) in.readValue(LOADER);
      return new ChildArticleFragmentProp(articleContentType);
    }

    @Override
    public ChildArticleFragmentProp[] newArray(int size) {
      return new ChildArticleFragmentProp[size];
    }
  };

  static void writeToParcel(ChildArticleFragmentProp data, Parcel dest, int flags) {
    dest.writeValue(data.getArticleContentType());
  }

  private PaperParcelChildArticleFragmentProp() {
  }
}
