/*
 * Declares storage for downlink instructions: saving and paging instruction records and tasks,
 * plus lookup of one record by id. Parameters carry bean-validation annotations, which take effect
 * only where an implementation or proxy enforces them.
 */
package io.github.calronex.iot.store.api.instruct;

import io.github.calronex.iot.store.api.PageElement;
import io.github.calronex.iot.store.api.instruct.query.InstructRecordQueryDeviceIdQuery;
import io.github.calronex.iot.store.api.instruct.query.InstructRecordQueryTaskQuery;
import io.github.calronex.iot.store.api.instruct.query.InstructTaskQuery;
import io.github.calronex.iot.store.api.instruct.request.InstructRecordRequest;
import io.github.calronex.iot.store.api.instruct.request.InstructTaskRequest;
import io.github.calronex.iot.store.api.instruct.response.InstructRecordResponse;
import io.github.calronex.iot.store.api.instruct.response.InstructTaskResponse;

import java.util.Optional;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 下行指令
 * </p>
 *
 */
public interface InstructStore {

    void saveInstructRecord(@Valid InstructRecordRequest request);

    /**
     * Pages records matched by task criteria; the next method pages them by device id instead.
     */
    PageElement<InstructRecordResponse> pageInstructRecordTask(@Valid InstructRecordQueryTaskQuery query);

    PageElement<InstructRecordResponse> pageInstructRecordDeviceId(@Valid InstructRecordQueryDeviceIdQuery query);

    void saveInstructTask(@Valid InstructTaskRequest request);

    PageElement<InstructTaskResponse> pageInstructTask(@Valid InstructTaskQuery query);

    /**
     * A missing record is reported as an empty Optional; the id must be non-null.
     */
    Optional<InstructRecordResponse> selectById(@NotNull Long id);

}
