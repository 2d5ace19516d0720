/*
 * Wraps a ContractRepository and exposes its document-list request as a single no-argument call,
 * returning the RxJava Observable of the HTTP result for the caller to subscribe to.
 */
package app.document;

import app.lawyer.contract.ContractRepository;

import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.LawyerDocumentInfo;
import com.xm.shared.model.databean.LawyerDocumentListResult;

import io.reactivex.Observable;

public final class LawyerDocumentLoader {
    public final ContractRepository repository;

    public LawyerDocumentLoader(ContractRepository contractRepo) {
        repository = contractRepo;
    }

    public final Observable<HttpResult<LawyerDocumentListResult<LawyerDocumentInfo>>> loadDocuments() {
        // 掩码7：三个参数都取默认值
        return ContractRepository.fetchDocumentList$default(repository, 0, null, 0, 7, null);
    }
}
