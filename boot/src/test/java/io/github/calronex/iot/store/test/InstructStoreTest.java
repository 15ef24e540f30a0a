/*
 * Exercises the instruct store through its public methods: saving and paging tasks, and saving,
 * finding and paging the per-device records of a task. Before each test, three records are saved
 * inside that test's own transaction, which is rolled back afterwards, so every test starts from
 * exactly those rows. Task 1 has dev-1 (online, success, minute 0) and dev-2 (offline, waiting,
 * minute 1); task 2 has dev-1 (online, failed, minute 2). The contents helper turns a page into a
 * list of one field in page order, so each assert checks both which rows came back and their
 * order.
 */
package io.github.calronex.iot.store.test;

import io.github.calronex.iot.store.api.PageElement;
import io.github.calronex.iot.store.api.QueryType;
import io.github.calronex.iot.store.api.SortMode;
import io.github.calronex.iot.store.api.instruct.InstructStore;
import io.github.calronex.iot.store.api.instruct.SendState;
import io.github.calronex.iot.store.api.instruct.SendType;
import io.github.calronex.iot.store.api.instruct.query.InstructRecordQueryDeviceIdQuery;
import io.github.calronex.iot.store.api.instruct.query.InstructRecordQueryTaskQuery;
import io.github.calronex.iot.store.api.instruct.query.InstructTaskQuery;
import io.github.calronex.iot.store.api.instruct.request.InstructRecordRequest;
import io.github.calronex.iot.store.api.instruct.request.InstructTaskRequest;
import io.github.calronex.iot.store.api.instruct.response.InstructRecordResponse;
import io.github.calronex.iot.store.api.instruct.response.InstructTaskResponse;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

import java.time.LocalDateTime;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolationException;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest
@Transactional
class InstructStoreTest {

    /**
     * Fixed base time; records and tasks are placed at whole-minute offsets from it, so ordering
     * by send time is predictable.
     */
    static final LocalDateTime T = LocalDateTime.of(2024, 5, 1, 12, 0);

    @Autowired
    InstructStore instructStore;

    @BeforeEach
    void saveRecords() {
        record(1L, "dev-1", "RESET", SendType.ONLINE, SendState.SEND_SUCCESS, 0);
        record(1L, "dev-2", "RESET", SendType.OFFLINE, SendState.SEND_WAIT, 1);
        record(2L, "dev-1", "SET GPS 30", SendType.ONLINE, SendState.SEND_FAIL, 2);
    }

    /**
     * Every record gets org "org" and platform "web". The minute argument becomes its send time, T
     * plus that many minutes.
     */
    void record(Long taskId, String deviceId, String content, SendType sendType, SendState sendState, int minute) {
        InstructRecordRequest request = new InstructRecordRequest();
        request.setTaskId(taskId);
        request.setOrgId("org");
        request.setDeviceId(deviceId);
        request.setInstructContent(content);
        request.setPlatform("web");
        request.setSendType(sendType);
        request.setSendState(sendState);
        request.setSendTime(T.plusMinutes(minute));
        instructStore.saveInstructRecord(request);
    }

    static <R> List<String> contents(PageElement<R> page, Function<R, String> content) {
        return page.getElements().stream().map(content).collect(Collectors.toList());
    }

    static InstructRecordQueryTaskQuery ofTask(Long taskId) {
        InstructRecordQueryTaskQuery query = new InstructRecordQueryTaskQuery();
        query.setTaskId(taskId);
        return query;
    }

    static InstructRecordQueryDeviceIdQuery ofDevice(String deviceId) {
        InstructRecordQueryDeviceIdQuery query = new InstructRecordQueryDeviceIdQuery();
        query.setDeviceId(deviceId);
        // Orders by send time without setting a sort mode. pagesRecordsOfOneDevice expects the
        // minute-2 record before the minute-0 one, so the default order is taken to be newest
        // first.
        query.setOrderField("sendTime");
        return query;
    }

    @Test
    void savesAndPagesTasks() {
        for (String platform : List.of("web", "app")) {
            InstructTaskRequest request = new InstructTaskRequest();
            request.setOrgId("org");
            request.setDeviceCount(2);
            request.setPlatform(platform);
            request.setInstructContent("RESET " + platform);
            request.setSendTime(T);
            instructStore.saveInstructTask(request);
        }
        InstructTaskQuery query = new InstructTaskQuery();
        // Page size 1 with two tasks: the total still counts both, but a page carries only one
        // element.
        query.setSize(1);
        assertEquals(2, instructStore.pageInstructTask(query).getTotalElements());
        assertEquals(1, instructStore.pageInstructTask(query).getElements().size());
        query.setPlatform("app");
        assertEquals(List.of("RESET app"), contents(instructStore.pageInstructTask(query), InstructTaskResponse::getInstructContent));
        query.setPlatform(null);
        // The platform filter is cleared first. "web" then has to match the content "RESET web" as
        // a part of it, not as the whole text.
        query.setInstructContent("web");
        assertEquals(List.of("RESET web"), contents(instructStore.pageInstructTask(query), InstructTaskResponse::getInstructContent));

        InstructTaskRequest withoutSendTime = new InstructTaskRequest();
        withoutSendTime.setOrgId("org");
        withoutSendTime.setDeviceCount(1);
        withoutSendTime.setInstructContent("RESET");
        // This request has no send time and no platform. The store refuses it with a
        // ConstraintViolationException, and the unfiltered count staying at 2 shows nothing was
        // written.
        assertThrows(ConstraintViolationException.class, () -> instructStore.saveInstructTask(withoutSendTime));
        assertEquals(2, instructStore.pageInstructTask(new InstructTaskQuery()).getTotalElements());
    }

    @Test
    void selectsRecordById() {
        // Task 2 has a single record, so the first element of its page is that record and carries
        // its generated id.
        InstructRecordResponse saved = instructStore.pageInstructRecordTask(ofTask(2L)).getElements().get(0);
        InstructRecordResponse found = instructStore.selectById(saved.getId()).orElseThrow();
        assertEquals("SET GPS 30", found.getInstructContent());
        assertEquals(SendState.SEND_FAIL, found.getSendState());
        // An id 100 above an existing one is expected to match no row and give an empty Optional.
        // A null id is refused by validation instead.
        assertTrue(instructStore.selectById(saved.getId() + 100).isEmpty());
        assertThrows(ConstraintViolationException.class, () -> instructStore.selectById(null));
    }

    @Test
    void pagesRecordsOfOneTask() {
        InstructRecordQueryTaskQuery query = ofTask(1L);
        query.setOrderField("deviceId");
        query.setSort(SortMode.ASC);
        query.setSize(1);
        // Pages count from zero. With size 1 and ascending device ids, page 0 would hold dev-1 and
        // page 1 holds dev-2.
        query.setPage(1);
        PageElement<InstructRecordResponse> page = instructStore.pageInstructRecordTask(query);
        assertEquals(2, page.getTotalElements());
        assertEquals(List.of("dev-2"), contents(page, InstructRecordResponse::getDeviceId));
    }

    @Test
    void pagesRecordsOfOneDevice() {
        PageElement<InstructRecordResponse> page = instructStore.pageInstructRecordDeviceId(ofDevice("dev-1"));
        assertEquals(2, page.getTotalElements());
        assertEquals(List.of("SET GPS 30", "RESET"), contents(page, InstructRecordResponse::getInstructContent));
    }

    @Test
    void filtersRecordsAndValidatesQueries() {
        InstructRecordQueryDeviceIdQuery query = ofDevice("dev-1");
        query.setSendType(SendType.ONLINE);
        query.setSendState(SendState.SEND_FAIL);
        // Of dev-1's two records, only the one in task 2 failed, so the online and failed filters
        // together leave "SET GPS 30".
        assertEquals(List.of("SET GPS 30"), contents(instructStore.pageInstructRecordDeviceId(query), InstructRecordResponse::getInstructContent));

        InstructRecordQueryTaskQuery ofTask = ofTask(1L);
        ofTask.setSendState(SendState.SEND_WAIT);
        ofTask.setPlatform("web");
        // Both task-1 device ids contain "dev", so this LIKE condition narrows nothing here. The
        // waiting state is what leaves only dev-2, and platform "web" matches every saved record.
        ofTask.setExtendQuery(List.of(AlarmStoreTest.ext("deviceId", "dev", QueryType.LIKE)));
        assertEquals(List.of("dev-2"), contents(instructStore.pageInstructRecordTask(ofTask), InstructRecordResponse::getDeviceId));

        assertThrows(ConstraintViolationException.class, () -> instructStore.pageInstructRecordTask(ofTask(null)));
        assertThrows(ConstraintViolationException.class, () -> instructStore.pageInstructRecordDeviceId(ofDevice(" ")));
        // The record with an empty device id is refused. Task 3 having no records afterwards shows
        // the refused save stored nothing.
        assertThrows(ConstraintViolationException.class, () -> record(3L, "", "RESET", SendType.ONLINE, SendState.SEND_WAIT, 0));
        assertEquals(0, instructStore.pageInstructRecordTask(ofTask(3L)).getTotalElements());
    }
}
