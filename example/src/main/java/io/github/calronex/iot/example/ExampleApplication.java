/*
 * Runs once at startup through a CommandLineRunner bean whose parameters Spring fills with the
 * three store beans. The steps run in order and depend on it. Three alarms are saved, then paged
 * and summarised with the same query. A task is saved and its generated id read back before the
 * records that point to it are saved. Finally, three positions of one device go in as one list and
 * are read back from the second minute on. All times are offsets from one fixed base time, so the
 * printed order is predictable.
 */
package io.github.calronex.iot.example;

import io.github.calronex.iot.store.api.PageElement;
import io.github.calronex.iot.store.api.SortMode;
import io.github.calronex.iot.store.api.alarm.AlarmQuery;
import io.github.calronex.iot.store.api.alarm.AlarmRequest;
import io.github.calronex.iot.store.api.alarm.AlarmResponse;
import io.github.calronex.iot.store.api.alarm.AlarmStore;
import io.github.calronex.iot.store.api.instruct.InstructStore;
import io.github.calronex.iot.store.api.instruct.SendState;
import io.github.calronex.iot.store.api.instruct.SendType;
import io.github.calronex.iot.store.api.instruct.query.InstructRecordQueryTaskQuery;
import io.github.calronex.iot.store.api.instruct.query.InstructTaskQuery;
import io.github.calronex.iot.store.api.instruct.request.InstructRecordRequest;
import io.github.calronex.iot.store.api.instruct.request.InstructTaskRequest;
import io.github.calronex.iot.store.api.instruct.response.InstructRecordResponse;
import io.github.calronex.iot.store.api.position.PositionQuery;
import io.github.calronex.iot.store.api.position.PositionRequest;
import io.github.calronex.iot.store.api.position.PositionStore;
import io.github.calronex.iot.store.api.position.PositionType;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Gets the three stores from the library's auto-configuration, on H2 in memory; stores a few
 * alarms, an instruct task with its records and a few positions, prints what the stores return
 * and exits.
 */
@SpringBootApplication
public class ExampleApplication {

    /**
     * Fixed base time; alarms, records and positions use minute offsets from it.
     */
    static final LocalDateTime T = LocalDateTime.of(2024, 5, 1, 12, 0);

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Bean
    CommandLineRunner run(AlarmStore alarmStore, InstructStore instructStore, PositionStore positionStore) {
        return args -> {
            // Each row is a device id and an alarm type. The row index i becomes the minute
            // offset, so the alarms fall at T, T+1 and T+2.
            String[][] alarms = {{"dev-1", "SOS"}, {"dev-1", "SOS"}, {"dev-2", "LOW_POWER"}};
            for (int i = 0; i < alarms.length; i++) {
                AlarmRequest alarm = new AlarmRequest();
                alarm.setOrgId("org-1");
                alarm.setDeviceId(alarms[i][0]);
                alarm.setDeviceType("GT06");
                alarm.setAlarmType(alarms[i][1]);
                alarm.setAlarmTime(T.plusMinutes(i));
                alarmStore.save(alarm);
            }
            AlarmQuery alarmQuery = new AlarmQuery();
            alarmQuery.setOrgIds(Set.of("org-1"));
            alarmQuery.setOrderField("alarmTime");
            // Page size 2 against three stored alarms: the first page prints two of them, while
            // getTotalElements still reports 3. With alarmTime as the order field and no sort set,
            // the label expects newest first, so page 0 would show the T+2 and T+1 alarms.
            alarmQuery.setSize(2);
            PageElement<AlarmResponse> alarmPage = alarmStore.pageAlarmDetail(alarmQuery);
            System.out.println("pageAlarmDetail: page 0 of " + alarmPage.getTotalElements() + " alarms, newest first");
            alarmPage.getElements().forEach(alarm -> System.out.println(
                    "  #" + alarm.getId() + " " + alarm.getDeviceId() + " " + alarm.getAlarmType() + " " + alarm.getAlarmTime()));
            // The summary takes the same query, org filter included, and each result is printed
            // with its own toString.
            alarmStore.alarmSummary(alarmQuery).forEach(summary -> System.out.println("alarmSummary: " + summary));

            InstructTaskRequest task = new InstructTaskRequest();
            task.setOrgId("org-1");
            task.setDeviceCount(2);
            task.setInstructContent("RESET");
            task.setSendTime(T);
            instructStore.saveInstructTask(task);
            // The save returns nothing used here, so the id is read back by paging all tasks and
            // taking the first. This relies on this task being the only one in the fresh in-memory
            // database.
            Long taskId = instructStore.pageInstructTask(new InstructTaskQuery()).getElements().get(0).getId();
            for (String deviceId : List.of("dev-1", "dev-2")) {
                InstructRecordRequest record = new InstructRecordRequest();
                record.setTaskId(taskId);
                record.setOrgId("org-1");
                record.setDeviceId(deviceId);
                record.setInstructContent("RESET");
                record.setSendType(SendType.ONLINE);
                // dev-1 is marked sent and dev-2 waiting, so the two printed records differ in
                // state.
                record.setSendState(deviceId.equals("dev-1") ? SendState.SEND_SUCCESS : SendState.SEND_WAIT);
                record.setSendTime(T);
                instructStore.saveInstructRecord(record);
            }
            InstructRecordQueryTaskQuery recordQuery = new InstructRecordQueryTaskQuery();
            recordQuery.setTaskId(taskId);
            recordQuery.setOrderField("deviceId");
            // Ascending by device id prints dev-1 before dev-2, with a total of 2.
            recordQuery.setSort(SortMode.ASC);
            PageElement<InstructRecordResponse> recordPage = instructStore.pageInstructRecordTask(recordQuery);
            System.out.println("pageInstructRecordTask: " + recordPage.getTotalElements() + " records of task #" + taskId);
            recordPage.getElements().forEach(record -> System.out.println(
                    "  " + record.getDeviceId() + " " + record.getInstructContent() + " " + record.getSendState()));

            List<PositionRequest> positions = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                PositionRequest position = new PositionRequest();
                position.setDeviceId("dev-1");
                // Longitudes step by half a degree: 120.0, 120.5 and 121.0 at minutes 0, 1 and 2.
                position.setLng(120 + i * 0.5);
                position.setLat(30.2);
                position.setGpsTime(T.plusMinutes(i));
                position.setGateTime(T.plusMinutes(i));
                position.setPositionType(PositionType.GPS);
                positions.add(position);
            }
            positionStore.savePosition(positions);
            PositionQuery positionQuery = new PositionQuery();
            positionQuery.setDeviceId("dev-1");
            // Only a start bound is set, so the range is open at the end. With the start
            // inclusive, the minute-1 and minute-2 positions print, at 120.5 and 121.0.
            positionQuery.setGpsStartTime(T.plusMinutes(1));
            System.out.println("selectPosition: dev-1 from " + positionQuery.getGpsStartTime());
            positionStore.selectPosition(positionQuery).forEach(position -> System.out.println(
                    "  " + position.getGpsTime() + " " + position.getLng() + "," + position.getLat()));
        };
    }
}
