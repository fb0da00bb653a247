/*
 * Wraps OkHttp behind static methods that build GET, form POST/PUT/DELETE/PATCH, multipart and
 * upload requests and run them asynchronously through one shared client. Each static entry point
 * forwards to a private do-method on a lazily created singleton. Every asynchronous path ends in
 * enqueue, which records the Call in the calls list before enqueueing it with a ResponseCallback
 * that removes it again, so cancelAll can cancel whatever is still pending. doPostSync and
 * uploadFile instead block and return the result directly.
 */
package app.http;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import com.galroza.flyingsnail.common.MyApplication;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class HttpUtils {
  private static final String TAG = "HttpUtils";
  private static HttpUtils instance;
  private int timeout = 60*1000;
  private int connectTimeout = 10*1000;
  /**
   * Response body that reports download progress: it delegates length and type to the wrapped body
   * and hands out a source that counts bytes through ProgressSource.
   */
  public static class ProgressResponseBody extends ResponseBody {

    ResponseBody body;
    ProgressListener listener;
    private BufferedSource bufferedSource;
    public ProgressResponseBody(ResponseBody body, ProgressListener listener) {
      this.body = body;
      this.listener = listener;
    }

    @Override
    public long contentLength() {
      return body.contentLength();
    }

    @Override
    public MediaType contentType() {
      return body.contentType();
    }

    @Override
    public BufferedSource source() {
      // The wrapped source is built once and cached, so repeated source() calls share one stream
      // and progress is counted a single time.
      if(bufferedSource == null) {
        bufferedSource = Okio.buffer(wrapSource(body.source()));
      }
      return bufferedSource;
    }

    private Source wrapSource(Source source) {
      return new ProgressSource(this, source);
    }
  }

  /**
   * Called on the reading thread for every read, with the bytes so far, the total length and
   * whether the end was reached.
   */
  public interface ProgressListener {
    void onProgress(long progress, long total, boolean done);
  }

  private HttpUtils() {
  }
  /**
   * Media type given to every file part in doPostMultipart and doUpload, whatever the file's real
   * type.
   */
  private MediaType mediaType = MediaType.parse("image/jpg");

  // ===============================KEY BEG=========================================
  /**
   * GET的json请求
   */
  public static void get(String url, HttpUtils.ResponseHandler handler){
    getInstance().doGet(url,handler);
  }
  public static void getWithQuery(String url, HashMap<String,Object> params, HashMap<String,Object>headers, HttpUtils.ResponseHandler handler){
    getInstance().doGetWithQuery(url,params,headers,handler);
  }

  /**
   * POST的json请求
   */
  public static void post2(String url,HashMap<String,Object>params,HashMap<String,Object>headers, HttpUtils.ResponseHandler handler){
    getInstance().doPost(url, params,headers, handler);
  }

  /**
   * put的json请求
   */
  public static void put2(String url,HashMap<String,Object>params,HashMap<String,Object>headers,HttpUtils.ResponseHandler handler){
    getInstance().doPut(url,params,headers,handler);
  }
  /**
   * DELETE的json请求
   */
  public static void delete2(String url,HashMap<String,Object>params,HashMap<String,Object>headers,HttpUtils.ResponseHandler handler){
    getInstance().doDelete(url,params,headers,handler);
  }

  public static void postEmpty(String url, HttpUtils.ResponseHandler handler){
    getInstance().doPostEmpty(url, handler);
  }
  public static String postSync(String url,HashMap<String,Object>params){
    return getInstance().doPostSync(url,params);
  }
  public static void postMultipart(String url, HashMap<String,Object>params, HashMap<String,Object>headers, HashMap<String,String>files, HttpUtils.ResponseHandler handler){
    getInstance().doPostMultipart(url,params,headers,files, handler);
  }
  public static void upload(String url, File file, HttpUtils.ResponseHandler handler){
    getInstance().doUpload(url, file, handler);
  }

  public static void getWithProgress(String url, ProgressListener progressListener, HttpUtils.ResponseHandler handler){
    getInstance().doGetWithProgress(url, progressListener, handler);
  }
  public static void requestWithMethod(String url, HashMap<String,Object>params, HashMap<String,Object>headers,String method, HttpUtils.ResponseHandler handler){
    getInstance().doRequest(url,params,headers,method, handler);
  }
  /**
   * Sends a caller-built Request through the shared client, with the same tracking and callback
   * handling as the other methods.
   */
  public static void request(Request request, HttpUtils.ResponseHandler handler){
    getInstance().enqueueRequest(request, handler);
  }
  public static void cancelAll(){
    getInstance().cancelPending();
  }
  /**
   * Double-checked creation under the class lock; the first caller of any static method builds the
   * instance.
   */
  private static HttpUtils getInstance(){
    if(null == instance){
      synchronized(HttpUtils.class){
        if(null == instance){
          instance = new HttpUtils();
        }
      }
    }
    return instance;
  }

  // ===============================KEY END=========================================
  // ===============================IMPL BEG=========================================
  private void doGet(String url, HttpUtils.ResponseHandler handler) {
    // No headers are added; the builder parses the URL string and throws for a malformed one.
    Request.Builder builder = new Request.Builder();
    builder.url(url);
    Request request = builder.build();
    enqueueRequest(request, handler);
  }

  private void doGetWithQuery(String url, HashMap<String,Object>params, HashMap<String,Object>headers,  HttpUtils.ResponseHandler handler) {
    Request.Builder builder = new Request.Builder();

    // HttpUrl.parse returns null for a URL it cannot parse, so a bad url throws here before
    // anything is sent.
    HttpUrl.Builder hbuilder = HttpUrl.parse(url).newBuilder();
    if(null != params && params.size()>0){
      for (Map.Entry<String, Object> entry : params.entrySet()) {
        // Values become text through toString, so a null value throws NullPointerException; the
        // same holds for every params and headers map in this class.
        hbuilder.addQueryParameter(entry.getKey(), entry.getValue().toString());
      }
    }
    if(null != headers && headers.size()>0){
      for (Map.Entry<String, Object> entry : headers.entrySet()) {
        builder.addHeader(entry.getKey(), entry.getValue().toString());
      }
    }
    HttpUrl nurl = hbuilder.build();
    builder.url(nurl);

    Request request = builder.build();
    enqueueRequest(request, handler);
  }

  private void doPost(String url, HashMap<String,Object>params, HashMap<String,Object>headers, HttpUtils.ResponseHandler handler){
    FormBody.Builder builder = new FormBody.Builder();
    // params travel as an application/x-www-form-urlencoded body; a null or empty map gives an
    // empty form.
    if(null != params && params.size()>0){
      for (Map.Entry<String, Object> entry : params.entrySet()) {
        builder.add(entry.getKey(), entry.getValue().toString());
      }
    }
    RequestBody formbody = builder.build();

    Request.Builder builder1 = new Request.Builder();
    if(null != headers && headers.size()>0){
      for (Map.Entry<String, Object> entry : headers.entrySet()) {
        builder1.addHeader(entry.getKey(), entry.getValue().toString());
      }
    }
    // Headers go on the request builder and params on the body, so either map can be given or left
    // null independently.
    Request request = builder1.url(url).post(formbody).build();
    enqueueRequest(request, handler);
  }

  private void doPostEmpty(String url, HttpUtils.ResponseHandler handler){
    // An empty form is still a body, which OkHttp requires for POST.
    FormBody.Builder builder = new FormBody.Builder();
    RequestBody formbody = builder.build();
    Request request = new Request.Builder().url(url).post(formbody).build();
    enqueueRequest(request, handler);
  }

  private void doPut(String url,HashMap<String,Object>params,HashMap<String,Object>headers, HttpUtils.ResponseHandler handler){
    FormBody.Builder builder = new FormBody.Builder();
    if(null != params && params.size()>0){
      for (Map.Entry<String, Object> entry : params.entrySet()) {
        builder.add(entry.getKey(), entry.getValue().toString());
      }
    }
    RequestBody formbody = builder.build();

    Request.Builder builder1 = new Request.Builder();
    if(null != headers && headers.size()>0){
      for (Map.Entry<String, Object> entry : headers.entrySet()) {
        builder1.addHeader(entry.getKey(), entry.getValue().toString());
      }
    }
    Request request = builder1.url(url).put(formbody).build();
    enqueueRequest(request, handler);
  }

  private void doDelete(String url,HashMap<String,Object>params,HashMap<String,Object>headers,  HttpUtils.ResponseHandler handler){
    // DELETE here carries the params as a form body, just like POST and PUT.
    FormBody.Builder builder = new FormBody.Builder();
    if(null != params && params.size()>0){
      for (Map.Entry<String, Object> entry : params.entrySet()) {
        builder.add(entry.getKey(), entry.getValue().toString());
      }
    }
    RequestBody formbody = builder.build();

    Request.Builder builder1 = new Request.Builder();
    if(null != headers && headers.size()>0){
      for (Map.Entry<String, Object> entry : headers.entrySet()) {
        builder1.addHeader(entry.getKey(), entry.getValue().toString());
      }
    }
    Request request = builder1.url(url).delete(formbody).build();
    enqueueRequest(request, handler);
  }
  /**
   * Runs on the calling thread and returns the response body text whatever its status; on a
   * network error it returns an empty string. Android rejects network calls like this one on the
   * main thread.
   */
  private String doPostSync(String url, HashMap<String,Object>params) {

    FormBody.Builder builder = new FormBody.Builder();
    if(null != params && params.size()>0){
      for (Map.Entry<String, Object> entry : params.entrySet()) {
        builder.add(entry.getKey(), entry.getValue().toString());
      }
    }
    RequestBody formbody = builder.build();

    Request request = new Request.Builder()
            .url(url)
            .post(formbody)
            .build();
    return execute2(request);
  }

  private void doPostMultipart(String url, HashMap<String,Object>params, HashMap<String,Object>headers, HashMap<String,String>files, HttpUtils.ResponseHandler handler) {
    // FORM sets the multipart/form-data type, so plain params and files go as named parts of one
    // body.
    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    if(null != params && params.size()>0){
      for (Map.Entry<String, Object> entry : params.entrySet()) {
        builder.addFormDataPart(entry.getKey(), entry.getValue().toString());
      }
    }

    if(null != files && files.size()>0){
      for (Map.Entry<String, String> entry : files.entrySet()) {
        // Entries whose path does not pass FileUtil.isFile are skipped without notice; the string
        // concatenation turns a null path into the text null before the check.
        if(FileUtil.isFile("" + entry.getValue())){
          builder.addFormDataPart(entry.getKey(), FileUtil.getFileName(entry.getValue()),
                  RequestBody.create(mediaType, new File(entry.getValue())));
        }
      }
    }

    MultipartBody body = builder.build();

    Request.Builder builder1 = new Request.Builder();
    if(null != headers && headers.size()>0){
      for (Map.Entry<String, Object> entry : headers.entrySet()) {
        builder1.addHeader(entry.getKey(), entry.getValue().toString());
      }
    }
    Request request = builder1.url(url).post(body).build();
    enqueueRequest(request, handler);
  }
  private void doUpload(String url, File file, HttpUtils.ResponseHandler handler) {
    String filePath = file.getAbsolutePath();
    // The form field name is derived from the file's path by StringUtils.toFormKey, and the part's
    // file name by FileUtil.getFileName.
    String formKey = StringUtils.toFormKey(filePath);
    String fileName = FileUtil.getFileName(filePath);
    MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(formKey,fileName,RequestBody.create(mediaType,file))
            .build();
    Request request = new Request.Builder()
            .url(url)
            .post(multipartBody)
            .build();
    enqueueRequest(request, handler);
  }

  private void doGetWithProgress(String url, ProgressListener progressListener, HttpUtils.ResponseHandler handler) {
    // A separate client is built so the progress network interceptor applies only to this
    // download; it starts from OkHttp defaults rather than the shared client's settings.
    OkHttpClient progressClient = new OkHttpClient.Builder()
            .addNetworkInterceptor(new ProgressInterceptor(this, progressListener))
            .build();
    Request request = new Request.Builder()
            .url(url)
            .build();
    // Still goes through enqueue, so the call is tracked and cancelAll reaches it.
    enqueue(progressClient, request, handler);
  }

  private void doRequest(String url, HashMap<String,Object>params, HashMap<String,Object>headers,String method, HttpUtils.ResponseHandler handler) {
    FormBody.Builder builder = new FormBody.Builder();
    if(null != params && params.size()>0){
      for (Map.Entry<String, Object> entry : params.entrySet()) {
        builder.add(entry.getKey(), entry.getValue().toString());
      }
    }
    RequestBody formbody = builder.build();

    Request.Builder builder1 = new Request.Builder();
    if(null != headers && headers.size()>0){
      for (Map.Entry<String, Object> entry : headers.entrySet()) {
        builder1.addHeader(entry.getKey(), entry.getValue().toString());
      }
    }
    // method is matched case-sensitively in lower case; post, patch, put and delete get the form
    // body, while anything else, such as head, is upper-cased to HEAD and sent with no body, so
    // params are dropped.
    if(method.equals("post")){
      enqueueRequest(builder1.url(url).post(formbody).build(), handler);
    }else if(method.equals("patch")){
      enqueueRequest(builder1.url(url).patch(formbody).build(), handler);
    }else if(method.equals("put")){
      enqueueRequest(builder1.url(url).put(formbody).build(), handler);
    }else if(method.equals("delete")){
      enqueueRequest(builder1.url(url).delete(formbody).build(), handler);
    }else {
      enqueueRequest(builder1.url(url).method(method.toUpperCase(Locale.ROOT), null).build(),  handler);
    }

  }
  // ===============================IMPL END=========================================
  // ===============================UTIL BEG=========================================
  List<Call> calls = new ArrayList<>();
  /**
   * Shared client from MyApplication, read once when the singleton is created; a null client
   * passed to enqueue or executeWith falls back to it.
   */
  private OkHttpClient client = MyApplication.getHttpClient();
  private void enqueue(OkHttpClient cli, Request request, HttpUtils.ResponseHandler handler) {
    OkHttpClient use = cli;
    if (use == null) {
      use = client;
    }
    Call call = use.newCall(request);
    synchronized (calls) {
      // Adding before enqueue means the callback's removal cannot run before the add, and
      // cancelAll can reach the call as soon as it exists.
      calls.add(call);
    }
    call.enqueue(new ResponseCallback(this, handler));
  }
  private String execute2(Request request) {

    return executeWith(null, request);
  }
  private String executeWith(OkHttpClient cli, Request request){
    OkHttpClient use = cli;
    if(null == use){
      use = client;
    }
    Call call = use.newCall(request);
    String body = "";
    try {
      // execute blocks until the response arrives; string() reads the whole body and closes it.
      body = call.execute().body().string();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return body;
  }
  /**
   * A cancelled call that has not yet responded ends in ResponseCallback.onFailure; the list is
   * emptied here, so those later removals find nothing.
   */
  private void cancelPending() {
    synchronized (calls) {
      for (Call call: calls) {
        call.cancel();
      }
      calls.clear();
    }
  }
  private void enqueueRequest(Request request,  HttpUtils.ResponseHandler handler) {
    enqueue(null, request,  handler);
  }
  // ===============================UTIL END=========================================



  public static abstract class ResponseHandler{
    public abstract void onError(Exception e);
    public abstract void onSuccess(String body) throws Exception;
    public abstract void onRawResponse(String body) throws Exception;
  }
  public static abstract class Callback2 {
    public abstract void onStart();
    public abstract void onError(IOException e);
    public abstract void onSuccess(Boolean result);
  }
  /**
   * Blocking multipart upload of one file under the field name file, on a fresh client; a non-2xx
   * status closes the response and throws IOException. On success the open body is returned, and
   * the caller must close it.
   */
  static ResponseBody uploadFile(String url,String imgPath,String fileName) throws Exception {
    OkHttpClient httpClient = new OkHttpClient();
    // A new random UUID is sent as the Client-ID authorization value on each call.
    String CLIENT_ID =  UUID.randomUUID()+"";

    RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", fileName,
                    RequestBody.create(MediaType.parse("multipart/form-data"), new File(imgPath)))
            .build();

    Request request = new Request.Builder()
            .header("Authorization", "Client-ID " + CLIENT_ID)
            .url(url)
            .post(body)
            .build();
    Response response = httpClient.newCall(request).execute();

    if (!response.isSuccessful()) {
      response.close();
      throw new IOException("Unexpected code " + response);
    } else {
      return response.body();
    }

  }
}
