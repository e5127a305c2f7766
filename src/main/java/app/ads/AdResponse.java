/*
 * Holds the fields of one received banner behind the ReceivedBannerInterface accessors, with plain
 * setters for fields the interface leaves without one. Every setter stores the reference it is
 * given and every getter returns the stored reference, so lists and the tracking map are shared
 * with whoever passed or read them. A new instance starts in an error state (status ERROR, valid
 * false, error code NO_ERROR, empty error detail) until setters change it.
 */
package app.ads;

import com.smaato.soma.AdType;
import com.smaato.soma.ErrorCode;
import com.smaato.soma.ReceivedBannerInterface;

import app.ads2.AdData;
import request.RequestInfo;
import settings.AdSettings;
import status.BannerStatus;

import java.util.List;
import java.util.TreeMap;

public class AdResponse implements ReceivedBannerInterface {

    private String id;
    private AdType adType;
    private AdSettings adSettings;
    private String landingPage;
    private String bannerMarkup;
    private String impressionUrl;
    private AdData metadata;
    private String description;
    private String subheadline;
    private String headline;
    private List trackers;
    /**
     * Starts as ERROR, so a response whose status is never set through p() reads as failed from
     * getStatus().
     */
    private BannerStatus status = BannerStatus.ERROR;
    private boolean active = false;
    /**
     * Stays false until c(true) is called; f() reports it.
     */
    private boolean valid = false;
    private ErrorCode errorCode = ErrorCode.NO_ERROR;
    private String errorDetail = "";
    private RequestInfo requestInfo;
    /**
     * Package-private and replaced wholesale by b(); t() returns this same instance, so changes
     * made through the returned map show up here.
     */
    TreeMap trackingMap = new TreeMap();

    /**
     * Creates request info and metadata up front so neither is null on a fresh response; k() or
     * setRequestInfo() can replace them, and passing null there makes them null again.
     */
    public AdResponse() {
        requestInfo = new RequestInfo();
        metadata = new AdData();
    }

    public final String getId() {
        return id;
    }

    public final void setId(String s) {
        id = s;
    }

    @Override
    public final AdType d() {
        return adType;
    }

    @Override
    public final void a(AdType type) {
        adType = type;
    }

    @Override
    public void j(AdSettings settings) {

        adSettings = settings;

    }

    @Override
    public AdSettings s() {
        return adSettings;

    }

    @Override
    public final String e() {
        return landingPage;

    }

    public final void setLandingPage(String s) {
        
        landingPage = s;
    }

    @Override
    public final String h() {
        return bannerMarkup;

    }

    public final void setBannerMarkup(String s) {
       
            bannerMarkup = s;

    }

    @Override
    public void k(AdData data) {
        metadata = data;
    }

    @Override
    public String o() {
        return impressionUrl;

    }

    @Override
    public void i(String s) {
        impressionUrl = s;

    }

    @Override
    public final String m() {
        return description;

    }

    @Override
    public final String r() {
        return subheadline;

    }

    public final void setSubheadline(String s) {
        subheadline = s;
    }

    @Override
    public final String g() {
        return headline;

    }

    public final void setHeadline(String s) {
        headline = s;
    }

    @Override
    public final List n() {
        return trackers;

    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list are seen through
     * n().
     */
    public final void setTrackers(List list) {
        trackers = list;

    }

    @Override
    public final BannerStatus getStatus() {
        return status;

    }

    public void setRequestInfo(RequestInfo info) {
        requestInfo = info;
    }

    @Override
    public final void p(BannerStatus bannerStatus) {
        status = bannerStatus;
    }

    @Override
    public boolean f() {
        return valid;

    }

    @Override
    public void c(boolean flag) {
        valid = flag;

    }

    @Override
    public final ErrorCode getErrorCode() {
        return errorCode;

    }

    @Override
    public final void q(ErrorCode code) {
        errorCode = code;
    }

    /**
     * The detail is stored here only; no getter in this class reads it back.
     */
    public final void setErrorDetail(String str) {
        errorDetail = str;

    }


    @Override
    public TreeMap t() {
        return trackingMap;

    }

    @Override
    public void b(TreeMap treemap) {
        trackingMap = treemap;

    }
}
