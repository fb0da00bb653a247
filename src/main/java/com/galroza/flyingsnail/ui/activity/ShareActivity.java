/*
 * Builds a product share screen from the launching Intent: the item id, share type, password text,
 * earnings figure and image list. The images are listed in a RecyclerView with a checkbox on each
 * row, and the share text is requested from the server. Image preparation runs on a background
 * thread behind a progress dialog, and shareImages later closes that dialog on the UI thread. Each
 * click goes through a single-click filter that uses a static join point and a cached @SingleClick
 * annotation. handleClick then saves images, copies the password, or builds SEND intents from
 * selectedImageUris and the content text, with cb1 choosing text sharing.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.aop.SingleClickAspect;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;

import app.adapter.SharePhotoAdapter;
import app.http.ClipboardUtils;
import app.http.HttpUtils;

import com.hjq.toast.ToastUtils;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShareActivity extends MyActivity {
    /**
     * Static description of onClick, set once by the static initializer and reused on every click;
     * makeJP needs it to be set before the first onClick call.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    private static Annotation onClickAnnotation;
    SharePhotoAdapter adapter;
    @BindView(R.id.cb1)
    CheckBox cb1;
    @BindView(R.id.cb2)
    CheckBox cb2;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_tkl)
    TextView tv_tkl;
    @BindView(R.id.tv_zhuan)
    TextView tv_zhuan;
    /**
     * Password text from the Intent; it is shown in tv_tkl, sent with the share request and copied
     * by the tv_copy_tkl click.
     */
    private String tklPwd;
    /**
     * Share type from the Intent, defaulting to 1; any other value adds a platform field to the
     * request.
     */
    private int type;
    List<String> bannerList = new ArrayList<>();
    /**
     * URIs attached to the share intents; an empty list makes the download click and the ll_pyq
     * click show a toast, and makes the two text-or-image share clicks send only text or nothing.
     */
    ArrayList<Uri> selectedImageUris = new ArrayList<>();
    /**
     * Its size sets how many ImageSaveTask threads the download click starts, one per index.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    ArrayList<Uri> downloadedImageUris = new ArrayList<>();
    private String itemId;
    private String shareZhuan;

    static {
        // Runs once at class load, so onClickJoinPoint is set before any click can reach onClick.
        initJoinPoints();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    /**
     * Builds the form for the recommendation request. tkl_pwd is sent in both branches, and only a
     * type other than 1 adds platform "pdd"; ShareInfoCallback gets this activity to apply the
     * reply.
     */
    private void loadShareInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("item_id", this.itemId);
        if (this.type == 1) {
            map.put("tkl_pwd", this.tklPwd);
        } else {
            map.put("platform", "pdd");
            map.put("tkl_pwd", this.tklPwd);
        }
        HttpUtils.post2(ApiUrls.appItemCommend, map, null, new ShareInfoCallback(this));
    }

    private void prepareImages() {
        // The dialog is shown before the ShareUriLoader thread starts and stays up until
        // shareImages runs, so the UI thread is never blocked while images load.
        showDialog();
        new Thread(new ShareUriLoader(this)).start();
    }

    final void shareImages() {
        // Can be called from the loader thread, so hiding the dialog is posted to the UI thread.
        runOnUiThread(this::hideDialog);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        this.type = intent.getIntExtra("type", 1);
        this.itemId = intent.getStringExtra("itemid");
        // bannerList is replaced by the Intent list before the loader thread starts and before the
        // adapter receives it.
        this.bannerList = intent.getStringArrayListExtra("bannerList");
        prepareImages();
        this.tklPwd = intent.getStringExtra("tkl_pwd");
        this.shareZhuan = intent.getStringExtra("share_zhuan");
        this.tv_tkl.setText(this.tklPwd);
        this.tv_zhuan.setText("分享赚：￥" + this.shareZhuan);
        SharePhotoAdapter sharePhotoAdapter = new SharePhotoAdapter(this);
        this.adapter = sharePhotoAdapter;
        // Taps on the R.id.cb checkbox inside each row go to ShareCheckListener, which is given
        // this activity.
        sharePhotoAdapter.setOnChildClickListener(R.id.cb, new ShareCheckListener(this));
        this.rv.setAdapter(this.adapter);
        this.adapter.setData(this.bannerList);
        loadShareInfo();
        // cb2 gets its own listener instead of the shared onClick path.
        this.cb2.setOnClickListener(new SelectAllClickListener(this));
    }

    @Override
    protected void initListener() {
        // Routes these five ids to onClick; handleClick has a case for each of them.
        setOnClickListener(R.id.iv_download, R.id.tv_copy_tkl, R.id.ll_wx, R.id.ll_pyq, R.id.ll_qq);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ShareActivity.java", ShareActivity.class);
        // Describes onClick as public, taking one View and returning void, for the join points
        // made in onClick.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galroza.flyingsnail.ui.activity.ShareActivity", "android.view.View", "v", "", "void"), 134);
    }

    // Woven @SingleClick advice: repeated clicks on the same view within the annotated interval are ignored.
    @Override
    @SingleClick
    public void onClick(final View view) {
        try {
            // Wraps this call as a join point whose only argument is the clicked view. The aspect
            // instance holds the last accepted click time and view id.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onClickAnnotation;
            // The first click reads the annotation by reflection and caches it; if two threads
            // race here, the lookup only runs twice.
            if (annotation == null) {
                annotation = ShareActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            checkSingleClick(this, view, joinPoint, aspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    private static final void checkSingleClick(ShareActivity activity, View view, JoinPoint joinPoint, SingleClickAspect aspect,
            ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        // The last View argument wins. onClick has one parameter, so this is the clicked view, and
        // a null view leaves clickedView null and drops the click.
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
            }
        }
        if (clickedView != null) {
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            // A click is skipped only when it hits the same view id as the last accepted click and
            // comes less than value() ms after it. Example with value() 500: taps on one button at
            // 0 and 300 ms run once, a tap at 600 ms runs again, and a tap on another view at 300
            // ms runs.
            if (timeInMillis - SingleClickAspect.getLastClickTime(aspect) < singleClick.value() && clickedView.getId() == SingleClickAspect.getLastViewId(aspect)) {
                Log.i("SingleClick", "\u53d1\u751f\u5feb\u901f\u70b9\u51fb");
                return;
            }
            // Only accepted clicks update the time and id, so a burst is measured from its first
            // accepted click.
            SingleClickAspect.setLastClickTime(aspect, timeInMillis);
            SingleClickAspect.setLastViewId(aspect, clickedView.getId());
            handleClick(activity, view, proceedingJoinPoint);
        }
    }

    private static final void handleClick(ShareActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.iv_download:
                if (activity.selectedImageUris.size() == 0) {
                    activity.toast("请选择图片");
                    return;
                }
                // Starts one thread per index; the toast below is shown as soon as the threads
                // start.
                for (int i = 0; i < activity.imagePaths.size(); i++) {
                    new Thread(new ImageSaveTask(activity, i)).start();
                }
                activity.toast("图片已保存至相册");
                return;
            case R.id.ll_pyq:
                // This target takes exactly one image, so zero or several selected images end with
                // a toast.
                if (activity.selectedImageUris.size() == 0) {
                    activity.toast("请选择一张图片");
                    return;
                } else if (activity.selectedImageUris.size() > 1) {
                    activity.toast("朋友圈不支持分享多张图片");
                    return;
                } else {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.STREAM", activity.selectedImageUris.get(0));
                    // Lets the receiving app read the content URI; the Kdescription extra carries
                    // the content text as a caption.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Concatenating with "" turns the CharSequence into a String extra.
                    intent.putExtra("Kdescription", "" + activity.tv_content.getText());
                    activity.startActivity(intent);
                    return;
                }
            case R.id.ll_qq:
                // cb1 checked means share the text. With any image also selected this case only
                // shows a toast, and with neither text nor images it does nothing.
                if (activity.cb1.isChecked() && activity.selectedImageUris.size() != 0) {
                    activity.toast("QQ不支持同时分享图片和文字");
                } else if (activity.cb1.isChecked()) {
                    Intent intent2 = new Intent();
                    intent2.setAction("android.intent.action.SEND");
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent2.putExtra("android.intent.extra.TEXT", "" + activity.tv_content.getText());
                    intent2.setType("text/plain");
                    intent2.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
                    // Wrapped in a chooser; the component set on the inner intent names the target
                    // app.
                    activity.startActivity(Intent.createChooser(intent2, "Share"));
                } else if (activity.selectedImageUris.size() > 0) {
                    Intent intent3 = new Intent();
                    intent3.setAction("android.intent.action.SEND_MULTIPLE");
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent3.putExtra("android.intent.extra.STREAM", activity.selectedImageUris);
                    intent3.setType("image/*");
                    intent3.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
                    activity.startActivity(Intent.createChooser(intent3, "Share"));
                }
                // Ends the switch just as the returns in the other cases do.
                break;
            case R.id.ll_wx:
                // Same rule as ll_qq: text and images together are refused with a toast.
                if (activity.cb1.isChecked() && activity.selectedImageUris.size() != 0) {
                    activity.toast("微信暂不支持同时分享图片和文字");
                    return;
                } else if (activity.cb1.isChecked()) {
                    Intent intent4 = new Intent();
                    intent4.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
                    intent4.setAction("android.intent.action.SEND");
                    intent4.putExtra("android.intent.extra.TEXT", "" + activity.tv_content.getText());
                    // Text is sent with no MIME type, through startActivityForResult with request
                    // code 1.
                    activity.startActivityForResult(intent4, 1);
                    return;
                } else if (activity.selectedImageUris.size() > 0) {
                    Intent intent5 = new Intent();
                    intent5.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
                    intent5.setAction("android.intent.action.SEND_MULTIPLE");
                    intent5.setType("image/*");
                    intent5.putExtra("android.intent.extra.STREAM", activity.selectedImageUris);
                    intent5.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent5.putExtra("Kdescription", "" + activity.tv_content.getText());
                    // Unlike the ll_qq case, this image share starts the target directly instead
                    // of through a chooser.
                    activity.startActivity(intent5);
                    return;
                } else {
                    return;
                }
            case R.id.tv_copy_tkl:
                // A null password makes the copy click a silent no-op.
                if (activity.tklPwd != null) {
                    ClipboardUtils.getInstance().copyText("text", activity.tklPwd);
                    ToastUtils.show(R.string.share_platform_copy_hint);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Throws the given Throwable unchanged. T is inferred as an unchecked type at the call, so
     * checked exceptions pass without a throws clause; the RuntimeException return type only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
