/*
 * Spring Boot integration tests of the alarm store against the real JPA setup. Each test saves
 * alarms through the save helpers, reads them back through the store, and checks the results by
 * alarm number. The class-level transaction rolls every test back, so each test starts empty and
 * sees no other test's rows. Queries are pinned to one organisation, so alarms saved under another
 * one act as rows that must never appear.
 */
package io.github.calronex.iot.store.test;

import io.github.calronex.iot.store.api.ExtQuery;
import io.github.calronex.iot.store.api.QueryType;
import io.github.calronex.iot.store.api.SortMode;
import io.github.calronex.iot.store.api.alarm.AlarmQuery;
import io.github.calronex.iot.store.api.alarm.AlarmRequest;
import io.github.calronex.iot.store.api.alarm.AlarmResponse;
import io.github.calronex.iot.store.api.alarm.AlarmStore;
import io.github.calronex.iot.store.api.alarm.AlarmSummaryResponse;
import io.github.calronex.iot.store.api.alarm.ReadStatus;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolationException;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

@SpringBootTest
@Transactional
class AlarmStoreTest {

    /**
     * Base time; alarms are saved at minute offsets from it so their time order is known.
     */
    static final LocalDateTime T = LocalDateTime.of(2024, 5, 1, 12, 0);

    @Autowired
    AlarmStore alarmStore;

    /**
     * Fills organisation, device type and the given values, lets the callback change anything
     * before saving, and returns the stored id.
     */
    Long save(String alarmNo, String deviceId, String alarmType, int minute, Consumer<AlarmRequest> more) {
        AlarmRequest request = new AlarmRequest();
        request.setOrgId("org");
        request.setDeviceId(deviceId);
        request.setDeviceType("GT06");
        request.setAlarmType(alarmType);
        request.setAlarmTime(T.plusMinutes(minute));
        request.setAlarmNo(alarmNo);
        more.accept(request);
        return alarmStore.save(request);
    }

    Long save(String alarmNo, String deviceId, String alarmType, int minute) {
        return save(alarmNo, deviceId, alarmType, minute, request -> {
        });
    }

    /**
     * Limits every query to the test organisation; a bare AlarmQuery is refused by validation, as
     * the last test shows.
     */
    static AlarmQuery query(Consumer<AlarmQuery> filters) {
        AlarmQuery query = new AlarmQuery();
        query.setOrgIds(Set.of("org"));
        filters.accept(query);
        return query;
    }

    /**
     * Uses the unpaged listing and keeps the result order, so assertions can check sorting.
     */
    List<String> alarmNos(Consumer<AlarmQuery> filters) {
        return alarmStore.alarmDetail(query(filters)).stream().map(AlarmResponse::getAlarmNo).collect(Collectors.toList());
    }

    @Test
    void saveInsertsOrUpdatesAndSelectsById() {
        Long first = save("A1", "dev-1", "SOS", 0);
        Long second = save("A2", "dev-2", "SOS", 1);
        assertEquals("dev-2", alarmStore.selectAlarmById(second).getDeviceId());

        // Saving again with an existing id returns that id and updates the row instead of
        // inserting a third one.
        assertEquals(first, save("A1", "dev-1", "SOS", 0, request -> {
            request.setId(first);
            request.setAlarmDesc("checked");
        }));
        assertEquals("checked", alarmStore.selectAlarmById(first).getAlarmDesc());
        // With only the order field set, A2 comes before A1, so the default direction is
        // descending.
        assertEquals(List.of("A2", "A1"), alarmNos(query -> query.setOrderField("alarmNo")));
        // An id with no row gives null.
        assertNull(alarmStore.selectAlarmById(second + 100));
    }

    @Test
    void pagesAndListsMatchingAlarms() {
        save("A1", "dev-1", "SOS", 0);
        save("A2", "dev-1", "SOS", 1);
        save("A3", "dev-1", "SOS", 2);
        save("B1", "dev-1", "SOS", 3, request -> request.setOrgId("other"));

        // Rows are A3, A2, A1 by descending alarm time, and B1 is in another organisation; pages
        // of two with index 1 leave only A1, while the total counts all three matches.
        AlarmQuery query = query(q -> {
            q.setOrderField("alarmTime");
            q.setSize(2);
            q.setPage(1);
        });
        assertEquals(3, alarmStore.pageAlarmDetail(query).getTotalElements());
        assertEquals(List.of("A1"), alarmStore.pageAlarmDetail(query).getElements().stream().map(AlarmResponse::getAlarmNo).collect(Collectors.toList()));
        assertEquals(List.of("A3", "A2", "A1"), alarmNos(q -> q.setOrderField("alarmTime")));
    }

    @Test
    void readProcessAndDeleteChangeOnlyTheGivenAlarms() {
        Long first = save("A1", "dev-1", "SOS", 0);
        Long second = save("A2", "dev-1", "SOS", 1, request -> request.setAlarmStatus(1));

        alarmStore.alarmReadByIds(List.of(first));
        assertEquals(ReadStatus.READ, alarmStore.selectAlarmById(first).getReadStatus());
        assertNotNull(alarmStore.selectAlarmById(first).getReadTime());
        // The untouched alarm keeps a null read status.
        assertNull(alarmStore.selectAlarmById(second).getReadStatus());

        alarmStore.updateStatusByIds(List.of(first));
        // An empty id list is accepted here and changes nothing, whereas alarmReadByIds refuses
        // one in the validation test.
        alarmStore.updateStatusByIds(List.of());
        assertEquals(2, alarmStore.selectAlarmById(first).getAlarmStatus());
        assertNotNull(alarmStore.selectAlarmById(first).getConfirmTime());
        assertEquals(1, alarmStore.selectAlarmById(second).getAlarmStatus());

        alarmStore.deleteByIds(List.of(first));
        alarmStore.deleteByIds(List.of());
        assertEquals(List.of("A2"), alarmNos(query -> {
        }));
    }

    @Test
    void summarisesPerDeviceAndAlarmType() {
        save("A1", "dev-1", "SOS", 0);
        save("A2", "dev-1", "SOS", 5);
        save("A3", "dev-1", "LOW_POWER", 2);
        save("A4", "dev-2", "SOS", 3);
        // Other organisation: must not appear in the summary.
        save("A5", "dev-3", "SOS", 3, request -> request.setOrgId("other"));

        List<AlarmSummaryResponse> summary = alarmStore.alarmSummary(query(query -> {
        }));
        // dev-1 SOS has A1 at minute 0 and A2 at minute 5, giving latest minute 5 and count 2;
        // LOW_POWER and dev-2 have one alarm each. Compared as sets because the grouped rows have
        // no order.
        assertEquals(3, summary.size());
        assertEquals(Set.of(new AlarmSummaryResponse("dev-1", "SOS", T.plusMinutes(5), 2L),
                new AlarmSummaryResponse("dev-1", "LOW_POWER", T.plusMinutes(2), 1L),
                new AlarmSummaryResponse("dev-2", "SOS", T.plusMinutes(3), 1L)), Set.copyOf(summary));
    }

    @Test
    void filtersApplyOnlyWhenSet() {
        save("A1", "dev-1", "SOS", 0, request -> {
            request.setPrisoner("Zhang San");
            request.setAlarmStatus(1);
            request.setGpsTime(T);
        });
        save("A2", "dev-2", "LOW_POWER", 10, request -> {
            request.setDeviceType("GT02");
            request.setTaskName("night patrol");
            request.setReadStatus(ReadStatus.READ);
            request.setAlarmStatus(2);
        });
        save("A3", "dev-3", "SOS", 20, request -> request.setAlarmDesc("left the zone"));

        assertEquals(List.of("A1", "A2", "A3"), alarmNos(query -> {
            query.setOrderField("alarmNo");
            query.setSort(SortMode.ASC);
            // An empty keyword adds no filter, so all three alarms come back in ascending alarm
            // number.
            query.setKeyword("");
        }));
        // An unknown device in the set just matches nothing extra.
        assertEquals(List.of("A2"), alarmNos(query -> query.setDeviceIds(Set.of("dev-2", "dev-9"))));
        assertEquals(List.of("A2"), alarmNos(query -> query.setAlarmTypes(Set.of("LOW_POWER"))));
        assertEquals(List.of("A2"), alarmNos(query -> query.setDeviceTypes(Set.of("GT02"))));
        assertEquals(List.of("A2"), alarmNos(query -> query.setReadStatus(ReadStatus.READ)));
        assertEquals(List.of("A2"), alarmNos(query -> query.setAlarmStatus("2")));
        // Inclusive end bound: A1's gps time equals it, and the others have none, so they fail the
        // comparison.
        assertEquals(List.of("A1"), alarmNos(query -> query.setGpsEndTime(T)));
        // Equal start and end bounds select exactly the alarm at minute 10, showing both bounds
        // are inclusive.
        assertEquals(List.of("A2"), alarmNos(query -> {
            query.setAlarmStartTime(T.plusMinutes(10));
            query.setAlarmEndTime(T.plusMinutes(10));
        }));
        assertEquals(List.of("A3"), alarmNos(query -> query.setAlarmStartTime(T.plusMinutes(11))));
        // Substring match on the prisoner field.
        assertEquals(List.of("A1"), alarmNos(query -> query.setPrisoner("San")));
        // The keyword searches several text fields: A2 matches by task name, A3 by description.
        assertEquals(List.of("A2"), alarmNos(query -> query.setKeyword("patrol")));
        assertEquals(List.of("A3"), alarmNos(query -> query.setKeyword("zone")));
    }

    @Test
    void sortsAndAddsExtendQuery() {
        save("A1", "dev-1", "SOS", 0);
        save("A2", "dev-2", "SOS", 10);
        save("B3", "dev-3", "SOS", 20);

        assertEquals(List.of("A1", "A2", "B3"), alarmNos(query -> {
            query.setOrderField("alarmTime");
            query.setSort(SortMode.ASC);
        }));
        // An extra filter with EQUALS compares the named field exactly.
        assertEquals(List.of("A2"), alarmNos(query -> query.setExtendQuery(List.of(ext("deviceId", "dev-2", QueryType.EQUALS)))));
        assertEquals(List.of("A1", "A2"), alarmNos(query -> {
            query.setOrderField("alarmNo");
            query.setSort(SortMode.ASC);
            // LIKE with "A" keeps A1 and A2 but not B3.
            query.setExtendQuery(List.of(ext("alarmNo", "A", QueryType.LIKE)));
        }));
    }

    static ExtQuery ext(String field, String value, QueryType queryType) {
        ExtQuery ext = new ExtQuery();
        ext.setField(field);
        ext.setValue(value);
        ext.setQueryType(queryType);
        return ext;
    }

    @Test
    void validationRefusesAndStoresNothing() {
        // A blank organisation is refused before anything is stored, which the empty listing after
        // it confirms.
        assertThrows(ConstraintViolationException.class, () -> save("A1", "dev-1", "SOS", 0, request -> request.setOrgId(" ")));
        assertEquals(List.of(), alarmNos(query -> {
        }));
        // A bare AlarmQuery is refused by both the page and the summary reads, and an empty id
        // list by marking as read.
        assertThrows(ConstraintViolationException.class, () -> alarmStore.pageAlarmDetail(new AlarmQuery()));
        assertThrows(ConstraintViolationException.class, () -> alarmStore.alarmSummary(new AlarmQuery()));
        assertThrows(ConstraintViolationException.class, () -> alarmStore.alarmReadByIds(List.of()));
    }
}
