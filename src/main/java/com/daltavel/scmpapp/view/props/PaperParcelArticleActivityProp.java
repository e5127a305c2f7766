/*
 * Moves an ArticleActivityProp into and out of an Android Parcel: writeToParcel flattens its 26
 * properties, and CREATOR reads them back in the same sequence and passes them to the constructor.
 * Object properties use writeValue/readValue, which tag each value with its kind, so nulls survive
 * the trip. The five booleans travel as ints. Reordering, adding or removing a property on one
 * side only shifts every later read onto the wrong data.
 */
package com.daltavel.scmpapp.view.props;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.firebase.messaging.RemoteMessage;
import com.daltavel.scmpapp.common.global.FollowTarget;
import api.mutation.QueryConfig;
import app.model2.ArticleType2;
import app.model2.ArticleViewState;
import app.ui.model.ArticleType;
import app.ui.model.WidgetType2;
import java.util.HashMap;
import java.util.List;

/**
 * PaperParcel's generated form for {@link ArticleActivityProp} (no annotation processor runs in this build).
 * Fields are written and read in declaration order.
 */
@SuppressWarnings("unchecked")
final class PaperParcelArticleActivityProp {
  /**
   * Passed to readValue so that app classes written as Parcelable or Serializable values can be
   * resolved on read.
   */
  private static final ClassLoader LOADER = PaperParcelArticleActivityProp.class.getClassLoader();

  static final Parcelable.Creator<ArticleActivityProp> CREATOR = new Parcelable.Creator<ArticleActivityProp>() {
    @Override
    public ArticleActivityProp createFromParcel(Parcel in) {
      String urlAlias = (String) in.readValue(LOADER);
      String articleUuId = (String) in.readValue(LOADER);
      ArticleType articleContentType = (ArticleType) in.readValue(LOADER);
      ArticleType2 articleType = (ArticleType2) in.readValue(LOADER);
      // readValue rebuilds a list as an ArrayList, so this cast is unchecked; a wrong element type
      // fails only when an element is used.
      List<ArticleViewState> articleInfos = (List<ArticleViewState>) in.readValue(LOADER);
      // Maps come back from readValue as a HashMap, so this cast holds.
      HashMap<String, QueryConfig> mediaQueryConfigs = (HashMap<String, QueryConfig>) in.readValue(LOADER);
      String childArticleId = (String) in.readValue(LOADER);
      String sourceWidgetName = (String) in.readValue(LOADER);
      String parentPageTitle = (String) in.readValue(LOADER);
      String pageLayoutType = (String) in.readValue(LOADER);
      String parentPageLayoutType = (String) in.readValue(LOADER);
      // Boxed, so a null index reads back as null rather than zero.
      Integer validNodeIndex = (Integer) in.readValue(LOADER);
      WidgetType2 fromWidgetGroup = (WidgetType2) in.readValue(LOADER);
      String liveEntityId = (String) in.readValue(LOADER);
      String fullDeepLink = (String) in.readValue(LOADER);
      String searchKeyword = (String) in.readValue(LOADER);
      RemoteMessage pushRemoteMsg = (RemoteMessage) in.readValue(LOADER);
      FollowTarget ampAction = (FollowTarget) in.readValue(LOADER);
      // Stored as 1 or 0, and only 1 decodes as true.
      boolean fromPushNotification = in.readInt() == 1;
      boolean isInternalDeeplink = in.readInt() == 1;
      boolean isFromInlineArticle = in.readInt() == 1;
      String extraAction = (String) in.readValue(LOADER);
      String notificationArticleUuid = (String) in.readValue(LOADER);
      boolean isStyleArticle = in.readInt() == 1;
      boolean isPlusArticle = in.readInt() == 1;
      String sectionName = (String) in.readValue(LOADER);
      // Arguments follow the constructor's parameter order; swapping two adjacent Strings would
      // still build but mix up their values.
      return new ArticleActivityProp(urlAlias, articleUuId, articleContentType, articleType, articleInfos, mediaQueryConfigs, childArticleId, sourceWidgetName, parentPageTitle, pageLayoutType, parentPageLayoutType, validNodeIndex, fromWidgetGroup, liveEntityId, fullDeepLink, searchKeyword, pushRemoteMsg, ampAction, fromPushNotification, isInternalDeeplink, isFromInlineArticle, extraAction, notificationArticleUuid, isStyleArticle, isPlusArticle, sectionName);
    }

    @Override
    public ArticleActivityProp[] newArray(int size) {
      // Returns an array of nulls of the given size for Parcel to fill.
      return new ArticleActivityProp[size];
    }
  };

  /**
   * Writes no length or version header, so only a CREATOR reading the same property list can
   * decode the result.
   */
  static void writeToParcel(ArticleActivityProp data, Parcel dest, int flags) {
    dest.writeValue(data.getUrlAlias());
    dest.writeValue(data.getArticleUuId());
    dest.writeValue(data.getArticleContentType());
    dest.writeValue(data.getArticleType());
    dest.writeValue(data.getArticleInfos());
    dest.writeValue(data.getMediaQueryConfigs());
    dest.writeValue(data.getChildArticleId());
    dest.writeValue(data.getSourceWidgetName());
    dest.writeValue(data.getParentPageTitle());
    dest.writeValue(data.getPageLayoutType());
    dest.writeValue(data.getParentPageLayoutType());
    dest.writeValue(data.getValidNodeIndex());
    dest.writeValue(data.getFromWidgetGroup());
    dest.writeValue(data.getLiveEntityId());
    dest.writeValue(data.getFullDeepLink());
    dest.writeValue(data.getSearchKeyword());
    dest.writeValue(data.getPushRemoteMsg());
    dest.writeValue(data.getAmpAction());
    // Each flag takes one int slot and must be read with readInt at this same position.
    dest.writeInt(data.getFromPushNotification() ? 1 : 0);
    dest.writeInt(data.isInternalDeeplink() ? 1 : 0);
    dest.writeInt(data.isFromInlineArticle() ? 1 : 0);
    dest.writeValue(data.getExtraAction());
    dest.writeValue(data.getNotificationArticleUuid());
    dest.writeInt(data.isStyleArticle() ? 1 : 0);
    dest.writeInt(data.isPlusArticle() ? 1 : 0);
    dest.writeValue(data.getSectionName());
  }

  /**
   * Private: only the static members are used.
   */
  private PaperParcelArticleActivityProp() {
  }
}
