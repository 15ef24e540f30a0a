/*
 * Stores and pages instruction tasks and the per-device records sent for them, copying same-named
 * properties between api models and entities. Both record pages go through pageRecords, which adds
 * one equality, by task id or by device id, to shared filters. taskFilters holds the text filters
 * common to task and record queries and is generic so it works on either entity.
 */
package io.github.calronex.iot.store.jpa.instruct;

import io.github.calronex.iot.store.api.PageElement;
import io.github.calronex.iot.store.api.instruct.InstructStore;
import io.github.calronex.iot.store.api.instruct.query.InstructRecordQuery;
import io.github.calronex.iot.store.api.instruct.query.InstructRecordQueryDeviceIdQuery;
import io.github.calronex.iot.store.api.instruct.query.InstructRecordQueryTaskQuery;
import io.github.calronex.iot.store.api.instruct.query.InstructTaskQuery;
import io.github.calronex.iot.store.api.instruct.request.InstructRecordRequest;
import io.github.calronex.iot.store.api.instruct.request.InstructTaskRequest;
import io.github.calronex.iot.store.api.instruct.response.InstructRecordResponse;
import io.github.calronex.iot.store.api.instruct.response.InstructTaskResponse;
import io.github.calronex.iot.store.jpa.Conditions;
import io.github.calronex.iot.store.jpa.Queries;
import io.github.calronex.iot.store.jpa.instruct.entity.InstructRecordDO;
import io.github.calronex.iot.store.jpa.instruct.entity.InstructTaskDO;
import lombok.RequiredArgsConstructor;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.validation.annotation.Validated;

import java.util.Optional;

@Service
@Validated
@RequiredArgsConstructor
public class JpaInstructStore implements InstructStore {

    private final InstructTaskRepository instructTaskRepository;

    private final InstructRecordRepository instructRecordRepository;

    @Override
    @Transactional
    public void saveInstructRecord(InstructRecordRequest request) {
        // The id is copied as well, so a null id inserts a new record.
        instructRecordRepository.save(Queries.copy(request, new InstructRecordDO()));
    }

    @Override
    public PageElement<InstructRecordResponse> pageInstructRecordTask(InstructRecordQueryTaskQuery query) {
        // If the task id were null, equal would skip it and the page would cover every task's
        // records.
        return pageRecords(query, "taskId", query.getTaskId());
    }

    @Override
    public PageElement<InstructRecordResponse> pageInstructRecordDeviceId(InstructRecordQueryDeviceIdQuery query) {
        // Likewise a null or empty device id would drop this filter.
        return pageRecords(query, "deviceId", query.getDeviceId());
    }

    @Override
    @Transactional
    public void saveInstructTask(InstructTaskRequest request) {
        instructTaskRepository.save(Queries.copy(request, new InstructTaskDO()));
    }

    @Override
    public PageElement<InstructTaskResponse> pageInstructTask(InstructTaskQuery query) {
        // Task pages use only the shared text filters and the caller's extra filters.
        Specification<InstructTaskDO> where = Conditions.where(conditions -> taskFilters(conditions, query));
        return Queries.page(instructTaskRepository.findAll(where, Queries.pageable(query)),
                task -> Queries.copy(task, new InstructTaskResponse()));
    }

    @Override
    public Optional<InstructRecordResponse> selectById(Long id) {
        // Empty Optional when no record has this id, unlike the alarm store, which returns null.
        return instructRecordRepository.findById(id).map(JpaInstructStore::response);
    }

    private PageElement<InstructRecordResponse> pageRecords(InstructRecordQuery query, String field, Object value) {
        // taskFilters takes an InstructTaskQuery, so this call compiles only because
        // InstructRecordQuery extends it; the send type and send state filters are record-only.
        Specification<InstructRecordDO> where = Conditions.where(conditions -> taskFilters(conditions, query)
                .equal(field, value)
                .equal("sendType", query.getSendType())
                .equal("sendState", query.getSendState()));
        return Queries.page(instructRecordRepository.findAll(where, Queries.pageable(query)), JpaInstructStore::response);
    }

    private static <T> Conditions<T> taskFilters(Conditions<T> conditions, InstructTaskQuery query) {
        // The named attributes must exist on every entity this is used with, since root.get fails
        // on an unknown name; instruction content matches as a substring, the others exactly.
        return conditions.like("instructContent", query.getInstructContent())
                .equal("platform", query.getPlatform())
                .equal("sendUser", query.getSendUser())
                .extend(query.getExtendQuery());
    }

    private static InstructRecordResponse response(InstructRecordDO record) {
        return Queries.copy(record, new InstructRecordResponse());
    }
}
