/*
 * Turns the camera preview into a QR code scanner and routes each decoded code to the matching
 * screen. Every frame goes through the ZBar scanner in previewCb; the first hit stops the preview
 * and passes the text to handleQrCodeResult, which parses it with parseQrCodeUrl. The parsed type
 * decides the action: load and push an article, start video playback, open a topic, or show a web
 * page. starCamera and stopCamera bracket the camera's lifetime, run from onResume and onPause,
 * while autoFocusCB and doAutoFocus keep focusing once a second until previewing turns false.
 */
package com.daltavel.newspulse.fragment.qrcode;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PreviewCallback;
import android.hardware.Camera.Size;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.AppConfig;
import com.daltavel.newspulse.NavButton;
import com.daltavel.newspulse.R;
import com.daltavel.newspulse.activity.MediaActivity;
import com.daltavel.newspulse.activity.PageMainActivity;
import com.daltavel.newspulse.fragment.BaseFragment;
import com.daltavel.newspulse.fragment.detail.ArticleDetailFragment;
import com.daltavel.newspulse.fragment.web.WebFragment;
import com.daltavel.newspulse.fragment.web.WebType;
import com.daltavel.newspulse.model.news.NewsPojo;
import com.daltavel.newspulse.util.ActivityAsyncTask;
import com.daltavel.newspulse.util.AppUtils;
import com.daltavel.newspulse.util.DialogUtils;

import java.util.Date;

import net.sourceforge.zbar.Config;
import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.ImageScanner;
import net.sourceforge.zbar.Symbol;
import net.sourceforge.zbar.SymbolSet;

/**
 * QRCode Main Fragment
 *
 */
public class QRCodeFragment extends BaseFragment {

	private static final String TAG = "QRCodeFragment";

	static {
		// Runs once when the class is initialized, so the native library is in place before any
		// ImageScanner is built.
		System.loadLibrary("iconv");
	}

	CameraPreview mPreview;
	Camera mCamera;
	ImageScanner scanner;

	Handler autoFocusHandler;

	boolean barcodeScanned = false;
	/**
	 * Gates the auto-focus loop. It is set false when a code is decoded or the camera is released,
	 * so no further focus request is posted.
	 */
	boolean previewing = true;

	// Control
	private RelativeLayout mainLy;
	ActivityAsyncTask<Integer, Void, NewsPojo> mGetArticleTask;

	/** A safe way to get an instance of the Camera object. */
	public static Camera getCameraInstance() {
		// Camera.open() gives the first back-facing camera. Any failure is swallowed, so callers
		// must handle a null result.
		Camera c = null;
		try {
			c = Camera.open(); // attempt to get a Camera instance
		} catch (Exception e) {
			// Camera is not available (in use or does not exist)
		}
		return c; // returns null if camera is unavailable
	}

	private void handleGetNewsDetail(final int newsId) {
		mGetArticleTask = new ActivityAsyncTask<Integer, Void, NewsPojo>(getActivity()) {
			@Override
			protected NewsPojo doInBackground(Integer articleId) {
				// Runs off the main thread. The result is flagged as coming from a QR code before
				// it reaches doOnSuccess, which pushes the detail page on the UI thread.
				NewsPojo news = getApplication().getDataManager().getArticle(mGetArticleTask, articleId);
				news.setFromQrCode(true);
				return news;
			}

			@Override
			protected void doOnSuccess(NewsPojo news) {
				handleGotoNewsDetailPage(news);
			}

		};
		// The task is kept in a field so onPause can cancel it if the user leaves while the
		// article is still loading.
		mGetArticleTask.execute(newsId);
	}

	private void handleGetTopicDetail(String topicId) {

		Intent intent = new Intent();
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// edit shared preferences
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putString("TOPIC_TID", topicId);
		editor.putString("QR_CODE", "y");
		// commit() writes synchronously, so both keys are stored before PageMainActivity is
		// started and can read them.
		editor.commit();
		intent.setClass(getActivity(), PageMainActivity.class);

		getActivity().startActivity(intent);
	}

	final void handleGotoNewsDetailPage(NewsPojo news) {
		if (news != null) {

			Date mLastUpdateArticle = getApplication().getSettings().getLastArticleUpdate();

			// Daily reset: a stored date from an earlier day sets the counter to -1 and stamps
			// today. With no stored date, only the date is stamped. A date from today changes
			// nothing.
			if (mLastUpdateArticle != null && !AppUtils.isToday(mLastUpdateArticle)) {
				getApplication().getSettings().setArticleCounter(-1);
				getApplication().getSettings().setLastArticleUpdate(new Date());
			} else {
				if (mLastUpdateArticle == null) {
					getApplication().getSettings().setLastArticleUpdate(new Date());
				}
			}

			ArticleDetailFragment detailFragment = new ArticleDetailFragment();

			Bundle bundle = new Bundle();
			bundle.putSerializable("EXTRAS_CURRENTNEWS_POJO_KEY", news);
			detailFragment.setArguments(bundle);
			getNavigationFragment().pushFragment(detailFragment);
		}
	}

	private void handleOpenLink(String url) {
		WebFragment wf = new WebFragment();
		wf.setWebType(WebType.OTHER);
		wf.setTitle(getResources().getString(R.string.QRCode));
		wf.setUrl(url);
		wf.prepare();
		getNavigationFragment().pushFragment(wf);
	}

	private void handlePlayVideo(String videoId) {
		String videoUrl = AppConfig.VIDEO_URL_TEMPLATE;
		// Puts the scanned media id into the template's %media_id% placeholder to build the
		// playback URL.
		videoUrl = videoUrl.replace("%media_id%", videoId);

		Intent intent = new Intent();
		intent.putExtra("VIDEO_URL_KEY", videoUrl);
		intent.setClass(getActivity(), MediaActivity.class);

		getActivity().startActivity(intent);

	}

	final void handleQrCodeResult(String qrcodeStr) {
		Log.i("", "handleQrCodeResult  >>>  qrcodeStr  >>>>   " + qrcodeStr);
		QrCodeUrlPojo qrCodePojo = parseQrCodeUrl(qrcodeStr);

		// A null result means the text matched no known type and was not an http link, or parsing
		// threw.
		if (qrCodePojo != null) {

			if ("article".equals(qrCodePojo.getType())) {
				handleGetNewsDetail(qrCodePojo.getnId());
			} else if ("video".equals(qrCodePojo.getType())) {
				handlePlayVideo(qrCodePojo.getMediaId());
			} else if ("topic".equals(qrCodePojo.getType())) {
				handleGetTopicDetail(qrCodePojo.gettId());
			} else if ("link".equals(qrCodePojo.getType())) {
				handleOpenLink(qrCodePojo.getUrl());
			}

		} else {

			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// restart the camera to scan again
					stopCamera();
					// Preview and callbacks were stopped when the code was decoded, so the camera
					// is torn down and rebuilt to scan again.
					starCamera();

				}
			};

			String errorMsg = getString(R.string.qrcode_error);
			DialogUtils.showAlert(getActivity(), getString(R.string.qrcode_error_tips), errorMsg, listener);

		}

	}

	/**
	 * Toggles the flash and swaps the navigation button to the icon for the new state, passing
	 * itself again as the listener.
	 */
	View.OnClickListener leftBtnOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (mPreview != null) {
				if (mPreview.isFlashLightOn()) {
					mPreview.setFlashLightOn(false);
					getNavigationFragment().setLeftButton(NavButton.FLASH_LIGHT_OFF, leftBtnOnClickListener);
				} else {
					mPreview.setFlashLightOn(true);
					getNavigationFragment().setLeftButton(NavButton.FLASH_LIGHT_ON, leftBtnOnClickListener);
				}
			}

		}
	};

	Runnable doAutoFocus = new Runnable() {
		public void run() {
			// Runs every 1000 ms through autoFocusCB. Once previewing is false, the chain stops
			// because nothing is reposted.
			if (previewing)
				mCamera.autoFocus(autoFocusCB);
		}
	};

	PreviewCallback previewCb = new PreviewCallback() {
		public void onPreviewFrame(byte[] data, Camera camera) {
			Camera.Parameters parameters = camera.getParameters();
			Size size = parameters.getPreviewSize();

			// Y800 is 8-bit grayscale. ZBar reads only the leading luminance plane of the preview
			// buffer, which has width*height bytes.
			Image barcode = new Image(size.width, size.height, "Y800");
			barcode.setData(data);

			int result = scanner.scanImage(barcode);

			// A non-zero result means at least one symbol was decoded in this frame.
			if (result != 0) {
				// ignore scan results while a picker dialog is shown
				if (getMainActivity().isShowPickerDialog()) {
					// Returning here leaves the preview and callback running, so a later frame can
					// still be decoded once the dialog closes.
					return;
				}
				previewing = false;
				// The callback is removed and the preview stopped before the result is handled, so
				// no second frame can trigger another action.
				mCamera.setPreviewCallback(null);
				mCamera.stopPreview();

				// only the first decoded symbol is handled
				SymbolSet syms = scanner.getResults();
				for (Symbol sym : syms) {
					handleQrCodeResult(sym.getData());

					barcodeScanned = true;
					break;
				}
			}
		}
	};

	// Mimic continuous auto-focusing
	AutoFocusCallback autoFocusCB = new AutoFocusCallback() {
		public void onAutoFocus(boolean success, Camera camera) {
			autoFocusHandler.postDelayed(doAutoFocus, 1000);
		}
	};

	private QrCodeUrlPojo parseQrCodeUrl(String qrCodeUrl) {
		QrCodeUrlPojo qrCodePojo = null;
		try {

			String url = qrCodeUrl;
			String paramStr = null;
			String typeStr = null;
			String idStr = null;

			// Expected shape is ...?<c><type>=<key>=<value>. The character right after '?' is
			// skipped. For "?xarticle=id=42": type becomes "article", idStr becomes "id=42", and
			// the id is 42.
			int index = url.indexOf("?");

			if (index > 0) {
				paramStr = url.substring(index + 1);
				System.out.println("paramStr >>  " + paramStr);

				index = paramStr.indexOf("=");
				if (index > 0) {
					typeStr = paramStr.substring(1, index);

					idStr = paramStr.substring(index + 1);
					System.out.println("typeStr >>  " + typeStr);
					System.out.println("idStr >>  " + idStr);

					if ("article".equals(typeStr)) {
						// split("=")[1] needs a second '='. With "?xarticle=42", the index throws,
						// the catch returns null, and the http fallback below is never reached.
						int id = Integer.parseInt(idStr.split("=")[1].trim());
						qrCodePojo = new QrCodeUrlPojo();
						qrCodePojo.setType(typeStr);
						qrCodePojo.setnId(id);
					} else if ("video".equals(typeStr)) {
						String mediaId = idStr.split("=")[1].trim();
						// An empty video id leaves the pojo null, so an http URL then falls
						// through to the link case.
						if (mediaId.length() > 0) {
							qrCodePojo = new QrCodeUrlPojo();
							qrCodePojo.setType(typeStr);
							qrCodePojo.setMediaId(mediaId);
						}
					} else if ("topic".equals(typeStr)) {
						String tid = idStr.split("=")[1].trim();

						qrCodePojo = new QrCodeUrlPojo();
						qrCodePojo.setType(typeStr);
						qrCodePojo.settId(tid);
					}
				}
			}

			// Any http or https text that did not parse into a known type is treated as a plain
			// web link.
			if (qrCodePojo == null && (qrCodeUrl.startsWith("https") || qrCodeUrl.startsWith("http"))) {
				qrCodePojo = new QrCodeUrlPojo();
				qrCodePojo.setUrl(qrCodeUrl);
				qrCodePojo.setType("link");
			}

		} catch (Exception e) {
			e.printStackTrace();
			qrCodePojo = null;
		}

		return qrCodePojo;
	}

	private void releaseCamera() {
		if (mCamera != null) {
			previewing = false;
			mCamera.setPreviewCallback(null);
			mCamera.release();
			mCamera = null;
		}
	}

	final void starCamera() {
		autoFocusHandler = new Handler();
		mCamera = getCameraInstance();
		// With no camera available, previewing starts false, so the auto-focus loop never runs.
		previewing = mCamera != null;

		// Instance barcode scanner
		scanner = new ImageScanner();
		scanner.setConfig(0, Config.X_DENSITY, 3);
		scanner.setConfig(0, Config.Y_DENSITY, 3);

		mPreview = new CameraPreview(getActivity(), mCamera, previewCb, autoFocusCB);
		// mainLy comes from onCreateView, so this must run after the view is created, as it does
		// from onResume.
		mainLy.addView(mPreview);
	}

	final void stopCamera() {
		// Releasing first also clears previewing and the preview callback, so no frame or focus
		// callback reaches the removed view.
		releaseCamera();
		mainLy.removeAllViews();
		mPreview = null;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View view = inflater.inflate(R.layout.page_qrcode, null);

		mainLy = (RelativeLayout) view.findViewById(R.id.PageQrcode_mainLy);

		return view;
	}

	@Override
	public void onDestroyView() {

		// The camera was already released in onPause. This only drops the preview view and its
		// reference.
		mainLy.removeAllViews();
		mPreview = null;
		super.onDestroyView();

	}

	public void onPause() {
		super.onPause();

		// Release the Camera because we don't need it when paused
		// and other activities might need to use it.
		stopCamera();

		if (mGetArticleTask != null) {
			mGetArticleTask.cancel(true);
			mGetArticleTask = null;
		}

	}

	public void onResume() {
		super.onResume();
		getMainActivity().changeTabBarStatus(true);
		starCamera();

		// set Title
		getNavigationFragment().setTitle(getString(R.string.QRCode));

		getNavigationFragment().setRightButton(NavButton.INFO, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getMainActivity().showQRCodeInfo();

			}
		});

		Log.i("", "--->>>getSupportedFlashModes()--->>>" + (mCamera != null ? mCamera.getParameters().getSupportedFlashModes() : null));
		// The flash button is shown only with an open camera, a device flash feature, and support
		// for torch or on mode. Its icon mirrors the preview's current flash state.
		if (mCamera != null && AppUtils.hasSystemFeature(getMainActivity(), PackageManager.FEATURE_CAMERA_FLASH)
				&& (mCamera.getParameters().getSupportedFlashModes().contains(Parameters.FLASH_MODE_TORCH) || mCamera.getParameters()
						.getSupportedFlashModes().contains(Parameters.FLASH_MODE_ON))) {
			Log.i("", "--->>>\u00e6\u00a3\u20ac\u00e6\u00b5\u2039\u00e6\u0153\u2030\u00e9\u2014\u00aa\u00e5\u2026\u2030\u00e7\ufffd\u00af--->>>");

			if (mPreview.isFlashLightOn()) {
				getNavigationFragment().setLeftButton(NavButton.FLASH_LIGHT_ON, leftBtnOnClickListener);
			} else {
				getNavigationFragment().setLeftButton(NavButton.FLASH_LIGHT_OFF, leftBtnOnClickListener);
			}
		}

		// The info screen opens automatically only on the first visit, and the visit is recorded
		// right away.
		if (getApplication().getSettings().isFirstQrCodeVisit()) {
			getMainActivity().showQRCodeInfo();
			getApplication().getSettings().setQrCodeVisited();
		}
		getMainActivity().hideAdMobView(false, false);

	}

	/**
	 * Only the fields for one type are filled: nId for article, mediaId for video, tId for topic,
	 * url for link.
	 */
	class QrCodeUrlPojo {

		private String type, mediaId, url, tId;
		private int nId;

		public String getMediaId() {
			return mediaId;
		}

		public String getType() {
			return type;
		}

		public String getUrl() {
			return url;
		}

		public int getnId() {
			return nId;
		}

		public String gettId() {
			return tId;
		}

		public void setMediaId(String mediaId) {
			this.mediaId = mediaId;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public void setnId(int nId) {
			this.nId = nId;
		}

		public void settId(String tId) {
			this.tId = tId;
		}

	}
}
