/*
 * Declares the alarm storage operations: paged and list queries, marking alarms read, saving,
 * updating status, deleting, loading by id and summarising.
 */
package io.github.calronex.iot.store.api.alarm;

import io.github.calronex.iot.store.api.PageElement;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

public interface AlarmStore {

    /**
     * 消息列表
     */
    PageElement<AlarmResponse> pageAlarmDetail(@Valid AlarmQuery query);

    /**
     * 消息列表
     */
    List<AlarmResponse> alarmDetail(@Valid AlarmQuery query);

    /**
     * 消息阅读
     */
    void alarmReadByIds(@NotEmpty List<Long> ids);

    /**
     * 保存
     */
    Long save(@Valid AlarmRequest alarmRequest);

    void updateStatusByIds(List<Long> ids);

    void deleteByIds(List<Long> ids);

    AlarmResponse selectAlarmById(Long id);

    /**
     * 告警汇总
     */
    List<AlarmSummaryResponse> alarmSummary(@Valid AlarmQuery query);
}
