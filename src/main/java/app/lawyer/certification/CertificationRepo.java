/*
 * Turns the lawyer certification form into the flat string fields the lawyer API expects, then
 * sends it. Consulting specialities and service cities each become a JSON array string, and the
 * uploaded photo ids are paired with four localized certificate titles. The current lawyer's
 * status from SelfInfoLiveData, together with whether a lawyer id was given, decides whether the
 * update endpoint or the authenticate endpoint is called.
 */
package app.lawyer.certification;

import com.xm.lawyer.R;
import com.xm.shared.model.databean.CityBean;
import com.xm.shared.model.databean.ConsultingTypeInfo;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.LawyerInfo;
import com.xm.shared.model.userbean.CosUploadResult;

import app.api.LawyerApi;
import app.base.BaseRepository;
import app.selfinfo.SelfInfoLiveData;

import app.toolkit.util.res.ResourceUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CertificationRepo extends BaseRepository {
    public final LawyerApi service;

    public CertificationRepo(LawyerApi service) {
        super();
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    /**
     * The JSON is built on the calling thread before the API call, and org.json put can throw
     * JSONException, which is declared here. Every parameter except gender, years and lawyerId is
     * checked for null up front and throws if null.
     */
    public final Observable<HttpResult<Object>> submitCertification(String name, int gender, int years, String idNumber, String introduction, List<ConsultingTypeInfo> goodAt, List<CityBean> cityList, String organization, String address, List<CosUploadResult> pictureInfoList, String lawyerId) throws JSONException {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(idNumber, "idNumber");
        Intrinsics.checkNotNullParameter(introduction, "introduction");
        Intrinsics.checkNotNullParameter(goodAt, "goodAt");
        Intrinsics.checkNotNullParameter(cityList, "cityList");
        Intrinsics.checkNotNullParameter(organization, "organization");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(pictureInfoList, "pictureInfoList");

        // Each consulting type becomes one object, so two types give
        // [{"category_id":…,"category_title":…},{…}], and an empty list yields "[]".
        ArrayList<JSONObject> goodAtList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(goodAt, 10));
        for (ConsultingTypeInfo info : goodAt) {
            JSONObject ja = new JSONObject();
            ja.put("category_id", info.getId());
            ja.put("category_title", info.getTitle());
            goodAtList.add(ja);
        }

        JSONArray array = new JSONArray();
        Iterator<JSONObject> iterator = goodAtList.iterator();
        while (iterator.hasNext()) {
            array.put(iterator.next());
        }

        String goodAtJson = array.toString();
        Intrinsics.checkNotNullExpressionValue(goodAtJson, "goodAt.map {\n           …n ja.toString()\n        }");

        // Same shape for service cities, keyed regional_id and regional_title.
        ArrayList<JSONObject> cityJsonList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cityList, 10));
        for (CityBean bean : cityList) {
            JSONObject ja = new JSONObject();
            ja.put("regional_id", bean.getId());
            ja.put("regional_title", bean.getTitle());
            cityJsonList.add(ja);
        }

        array = new JSONArray();
        iterator = cityJsonList.iterator();
        while (iterator.hasNext()) {
            array.put(iterator.next());
        }

        String serviceOn = array.toString();
        Intrinsics.checkNotNullExpressionValue(serviceOn, "cityList.map {\n         …n ja.toString()\n        }");

        // 证件照片依次对应以下标题
        Integer[] titleIds = new Integer[]{R.string.lawyer_certification_id_front, R.string.lawyer_certification_id_back, R.string.lawyer_certification_lawyer_id, R.string.lawyer_certification_lawyer_record};
        List list = kotlin.collections.CollectionsKt.listOf(titleIds);
        JSONArray titleArray = new JSONArray();
        // Loops over the four titles, not over pictureInfoList, so the list needs at least four
        // uploads in the order of the title ids above. Fewer uploads throw
        // IndexOutOfBoundsException, and any extras are not sent.
        int size = list.size();
        for (int index = 0; index < size; index++) {
            JSONObject ja = new JSONObject();
            ja.put("upload_id", pictureInfoList.get(index).getId());
            // Each entry pairs an upload id with the title text resolved from its string resource.
            ja.put("certification_title", ResourceUtils.getString(((Number) list.get(index)).intValue()));
            titleArray.put(ja);
        }

        String titleStr = titleArray.toString();
        Intrinsics.checkNotNullExpressionValue(titleStr, "titleList.run {\n        …  ja.toString()\n        }");
        // Requires the lawyer info to be loaded already: checkNotNull throws if the LiveData holds
        // no value.
        Object lawyerInfo = SelfInfoLiveData.INSTANCE.getLawyerInfoData().getValue();
        Intrinsics.checkNotNull(lawyerInfo);
        int status = ((LawyerInfo) lawyerInfo).getStatus();
        // A null lawyerId or status 3 picks updateLawyerInfo, and anything else picks
        // authenticateLawyer. For example, lawyerId "12" with status 1 authenticates, while the
        // same id with status 3 updates. lawyerId is passed through unchanged either way, null
        // included.
        if (lawyerId == null || status == 3) {
            return this.service.updateLawyerInfo(name, gender, years, idNumber, introduction, goodAtJson, serviceOn, organization, address, titleStr, lawyerId);
        } else {
            return this.service.authenticateLawyer(name, gender, years, idNumber, introduction, goodAtJson, serviceOn, organization, address, titleStr, lawyerId);
        }
    }
}
