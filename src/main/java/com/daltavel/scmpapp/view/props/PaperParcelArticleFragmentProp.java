package com.daltavel.scmpapp.view.props;

import android.os.Parcel;
import android.os.Parcelable;
import app.model2.ArticleViewState;

/**
 * PaperParcel's generated form for {@link ArticleFragmentProp} (no annotation processor runs in this build).
 * Fields are written and read in declaration order.
 */
@SuppressWarnings("unchecked")
final class PaperParcelArticleFragmentProp {
  private static final ClassLoader LOADER = PaperParcelArticleFragmentProp.class.getClassLoader();

  static final Parcelable.Creator<ArticleFragmentProp> CREATOR = new Parcelable.Creator<ArticleFragmentProp>() {
    @Override
    public ArticleFragmentProp createFromParcel(Parcel in) {
      ArticleViewState articleInfo = (ArticleViewState) in.readValue(LOADER);
      return new ArticleFragmentProp(articleInfo);
    }

    @Override
    public ArticleFragmentProp[] newArray(int size) {
      return new ArticleFragmentProp[size];
    }
  };

  static void writeToParcel(ArticleFragmentProp data, Parcel dest, int flags) {
    dest.writeValue(data.getArticleInfo());
  }

  private PaperParcelArticleFragmentProp() {
  }
}
