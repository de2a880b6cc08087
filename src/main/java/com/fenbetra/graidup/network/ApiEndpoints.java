/*
 * Declares the service calls for Retrofit, which builds the implementation when
 * APIClient.getClient().create(ApiEndpoints.class) is called, as the view models do. Each method
 * returns an unsent Call whose reply body is a BaseResponseModel carrying the typed payload in
 * result, and a Call runs once, by enqueue or execute. Form calls send their @Field values
 * url-encoded, while register, registerChild, updateChild and the two payment calls take a
 * multipart RequestBody that the caller builds. Paths have no leading slash, so Retrofit resolves
 * them beneath the base URL's own path.
 */
package com.fenbetra.graidup.network;

import com.fenbetra.graidup.ui.agent.AgentResponse;
import com.fenbetra.graidup.ui.login.LoginResponse;
import com.fenbetra.graidup.ui.phonetics.WordModel;
import com.fenbetra.graidup.ui.register.RegisterResponse;
import com.fenbetra.graidup.ui.registerchild.ClassesResponse;
import com.fenbetra.graidup.ui.selectSubject.SubjectModel;
import com.fenbetra.graidup.ui.selectTopics.LessonsModel;
import com.fenbetra.graidup.ui.selectUnit.UnitModel;
import com.fenbetra.graidup.ui.selectchild.DeleteChildModel;
import com.fenbetra.graidup.ui.selectedStudentHome.SelectedStudentModel;
import com.fenbetra.graidup.ui.updateChild.ClassesResponses;
import com.fenbetra.graidup.ui.updateChild.UpdatechildMod;

import java.util.ArrayList;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The web service's calls, relative to APIClient.BASE_URL. Form calls name their fields as the
 * service does; a RequestBody is the multipart form the app builds.
 */
public interface ApiEndpoints {
    /**
     * Parent sign-in; the device's type and token are sent along with the email and password.
     */
    @FormUrlEncoded
    @POST("webservice/user/login/")
    Call<BaseResponseModel<LoginResponse>> login(@Field("email") String email,
            @Field("password") String password, @Field("device_type") String deviceType,
            @Field("device_token") String deviceToken);

    /**
     * Sign-in by email with no password field, answering with the same LoginResponse shape as
     * login.
     */
    @FormUrlEncoded
    @POST("webservice/user/login2/")
    Call<BaseResponseModel<LoginResponse>> login2(@Field("email") String email,
            @Field("device_type") String deviceType, @Field("device_token") String deviceToken);

    @POST("webservice/user/register/")
    Call<BaseResponseModel<RegisterResponse>> register(@Body RequestBody body);

    /**
     * Replies with the same selectchild.Result type as childLogin and childLogin2.
     */
    @POST("webservice/user/registerChild/")
    Call<BaseResponseModel<com.fenbetra.graidup.ui.selectchild.Result>> registerChild(
            @Body RequestBody body);

    /**
     * UpdateChildViewModel.callUpdateChildApi builds this body from image_url, parent_id,
     * child_id, name and classess_id parts.
     */
    @POST("webservice/user/updateChild/")
    Call<BaseResponseModel<UpdatechildMod>> updateChild(@Body RequestBody body);

    /**
     * getClasses and getClassList hit the same path and differ only in the type each list entry is
     * read into.
     */
    @GET("webservice/AllData/getClasses/")
    Call<BaseResponseModel<ArrayList<ClassesResponse>>> getClasses();

    @GET("webservice/AllData/getClasses/")
    Call<BaseResponseModel<ArrayList<ClassesResponses>>> getClassList();

    @FormUrlEncoded
    @POST("webservice/user/childLogin/")
    Call<BaseResponseModel<com.fenbetra.graidup.ui.selectchild.Result>> childLogin(
            @Field("password") String password, @Field("child_id") String childId,
            @Field("parent_id") String parentId);

    /**
     * Same as childLogin, without the password field.
     */
    @FormUrlEncoded
    @POST("webservice/user/childLogin2/")
    Call<BaseResponseModel<com.fenbetra.graidup.ui.selectchild.Result>> childLogin2(
            @Field("child_id") String childId, @Field("parent_id") String parentId);

    @FormUrlEncoded
    @POST("webservice/user/deleteChild/")
    Call<BaseResponseModel<DeleteChildModel>> deleteChild(@Field("parent_id") String parentId,
            @Field("child_id") String childId);

    @GET("webservice/AllData/getLessonCount/")
    Call<BaseResponseModel<ArrayList<LessonsModel>>> getLessonCount();

    /**
     * Every id and the incorrect answers are passed as strings and sent as form text.
     */
    @FormUrlEncoded
    @POST("webservice/quiz/submitResult/")
    Call<BaseResponseModel<com.fenbetra.graidup.ui.quizResult.Result>> submitResult(
            @Field("child_id") String childId, @Field("classess_id") String classId,
            @Field("parent_id") String parentId, @Field("subject_id") String subjectId,
            @Field("unit_id") String unitId, @Field("lesson_id") String lessonId,
            @Field("incorrect_answer") String incorrectAnswer);

    /**
     * Replies with SelectedStudentModel rows, the type StudentDao stores.
     */
    @FormUrlEncoded
    @POST("webservice/quiz/getResult/")
    Call<BaseResponseModel<ArrayList<SelectedStudentModel>>> getResult(
            @Field("parent_id") String parentId, @Field("child_id") String childId);

    /**
     * Units of one subject. getSubject needs only the child, parent and class fields, and
     * getLessons adds unit_id to these four.
     */
    @FormUrlEncoded
    @POST("webservice/AllData/getUnits/")
    Call<BaseResponseModel<ArrayList<UnitModel>>> getUnits(@Field("child_id") String childId,
            @Field("classess_id") String classId, @Field("parent_id") String parentId,
            @Field("subject_id") String subjectId);

    @FormUrlEncoded
    @POST("webservice/AllData/getSubject/")
    Call<BaseResponseModel<ArrayList<SubjectModel>>> getSubject(@Field("child_id") String childId,
            @Field("parent_id") String parentId, @Field("classess_id") String classId);

    @FormUrlEncoded
    @POST("webservice/AllData/getLessons/")
    Call<BaseResponseModel<ArrayList<LessonsModel>>> getLessons(@Field("child_id") String childId,
            @Field("classess_id") String classId, @Field("parent_id") String parentId,
            @Field("subject_id") String subjectId, @Field("unit_id") String unitId);

    /**
     * Takes no parameters; WordViewModel fetches it once per view model.
     */
    @GET("webservice/AllData/getWords/")
    Call<BaseResponseModel<ArrayList<WordModel>>> getWords();

    /**
     * Both payment registrations take a caller-built multipart body and reply with AgentResponse.
     */
    @POST("webservice/user/registerCard/")
    Call<BaseResponseModel<AgentResponse>> registerCard(@Body RequestBody body);

    @POST("webservice/user/registerSlydepay/")
    Call<BaseResponseModel<AgentResponse>> registerSlydepay(@Body RequestBody body);
}
