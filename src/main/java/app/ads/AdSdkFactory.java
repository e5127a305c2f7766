/*
 * Lazily created singleton that builds the pieces of the ad pipeline: a banner loader run through
 * a crash-report template, a banner package chosen by ad type, an HTTP requester and an XML
 * response parser. The three creators that declare a checked exception rethrow runtime exceptions
 * unchanged and wrap any other exception in their own factory exception type. Only createBanner
 * keeps state, the last loader it built.
 */
package app.ads;

import android.content.Context;

import banner.BannerPackage;
import banner.DefaultBannerPackage;
import banner.ImageBannerPackage;
import banner.RichMediaBannerPackage;
import banner.TextBannerPackage;

import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdType;
import com.smaato.soma.exception.CreateBannerPackageFailedException;
import com.smaato.soma.exception.HttpConnectorFactoryInstantiationException;
import com.smaato.soma.exception.XmlParserFactoryInstantiationException;
import com.smaato.soma.BaseView;
import com.smaato.soma.CrashReportTemplate;
import com.smaato.soma.ReceivedBannerInterface;

import loader.AdRequester;
import loader.BannerLoader;
import loader.HttpAdRequester;

import parser.ResponseParser;
import parser.XmlResponseParser;

public class AdSdkFactory {
    /**
     * Set on the first getInstance() call and reused afterwards.
     */
    private static AdSdkFactory instance;
    public BannerLoader bannerView;

    public static AdSdkFactory getInstance() {
        if (instance == null) {
            instance = new AdSdkFactory();
        }
        return instance;
    }

    /**
     * Whenever process() builds a loader, it is also stored in bannerView, replacing any loader stored
     * by an earlier call.
     */
    public AdDownloaderInterface createBanner(Context context, BaseView adType) {
        // The object execute() returns is cast to AdDownloaderInterface, and a value of any other
        // type throws ClassCastException here.
        return (AdDownloaderInterface) new CrashReportTemplate() {
            @Override
            public BannerLoader process() {
                BannerLoader adView = new BannerLoader(context, adType);
                bannerView = adView;
                return adView;
            }

        }.execute();
    }

    public final BannerPackage createAdPackage(AdType adType) throws CreateBannerPackageFailedException {
        BannerPackage adPackage;

        try {
            // A null adType makes the switch throw NullPointerException, which the
            // RuntimeException branch passes on unchanged. Each listed type gets its own package,
            // for example IMAGE gives an ImageBannerPackage; any type not listed falls to
            // DefaultBannerPackage.
            switch (adType) {

                case RICHMEDIA:
                    adPackage = new RichMediaBannerPackage();
                    break;
                case IMAGE:
                    adPackage = new ImageBannerPackage();
                    break;
                case TEXT:
                    adPackage = new TextBannerPackage();
                    break;
                case MEDIATION:
                    // MEDIATION gets an anonymous package whose buildMarkup always returns null,
                    // so no markup is built from the response for that type.
                    adPackage = new BannerPackage() {

                        @Override
                        protected StringBuffer buildMarkup(ReceivedBannerInterface response, int width, int height, boolean flag) {
                            return null;
                        }
                    };
                    break;
                default:
                    adPackage = new DefaultBannerPackage();
                    break;
            }
        } catch (RuntimeException e) {
            // Rethrown as is, so only checked exceptions reach the wrapping branch below.
            throw e;
        } catch (Exception e) {
            throw new CreateBannerPackageFailedException(e);
        }
        return adPackage;

    }

    /**
     * Returns a new requester on every call; nothing is shared between callers.
     */
    public AdRequester createHttpConnector() throws HttpConnectorFactoryInstantiationException {
        try {
            return new HttpAdRequester();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new HttpConnectorFactoryInstantiationException(e);
        }

    }


    /**
     * Returns a new parser on every call, wrapping checked construction failures the same way as
     * the other creators.
     */
    public ResponseParser createXmlParser() throws XmlParserFactoryInstantiationException {
        try {
            return new XmlResponseParser();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new XmlParserFactoryInstantiationException(e);
        }

    }

}
