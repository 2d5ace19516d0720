/*
 * Holds self-info state as process-wide SafeLiveData holders: token, user and lawyer info, score
 * config, consulting types, lawyer consultations and a message string. Every holder is a static
 * field, so the getters on INSTANCE hand each caller the same objects. A value posted through one
 * getter therefore reaches every observer of that holder anywhere in the process.
 */
package app.selfinfo;

import com.xm.shared.model.databean.ConsultingTypeInfo;
import com.xm.shared.model.databean.LawyerConsultationInfo;
import com.xm.shared.model.databean.LawyerInfo;
import com.xm.shared.model.databean.ScoreConfigInfo;
import com.xm.shared.model.databean.UserInfo;
import com.quaratia.safelivedata.SafeLiveData;

import java.util.List;

public final class SelfInfoLiveData {
    public static final SafeLiveData<List<ConsultingTypeInfo>> consultingTypesData = new SafeLiveData<>();
    /**
     * The getters are instance methods but read only static fields, so any instance returns the
     * same holders; SelfInfoSaver reaches them through INSTANCE.
     */
    public static final SelfInfoLiveData INSTANCE = new SelfInfoLiveData();
    public static final SafeLiveData<List<LawyerConsultationInfo>> lawyerConsultationsData = new SafeLiveData<>();
    public static final SafeLiveData<LawyerInfo> lawyerInfoData = new SafeLiveData<>();
    public static final SafeLiveData<String> messageData = new SafeLiveData<>();
    public static final SafeLiveData<ScoreConfigInfo> scoreConfigData = new SafeLiveData<>();
    public static final SafeLiveData<String> tokenData = new SafeLiveData<>();
    public static final SafeLiveData<UserInfo> userInfoData = new SafeLiveData<>();

    public final SafeLiveData<List<ConsultingTypeInfo>> getConsultingTypesData() {
        return consultingTypesData;
    }

    public final SafeLiveData<List<LawyerConsultationInfo>> getLawyerConsultationsData() {
        return lawyerConsultationsData;
    }

    public final SafeLiveData<LawyerInfo> getLawyerInfoData() {
        return lawyerInfoData;
    }

    public final SafeLiveData<ScoreConfigInfo> getScoreConfigData() {
        return scoreConfigData;
    }

    public final SafeLiveData<String> getTokenData() {
        return tokenData;
    }

    public final SafeLiveData<UserInfo> getUserInfoData() {
        return userInfoData;
    }

    public final SafeLiveData<String> getMessageData() {
        return messageData;
    }
}
