/*
 * Stores, reads and updates alarms through JPA, copying same-named properties between the api
 * models and AlarmDO. The list, page and summary reads all take their filter from the private
 * where method, so one AlarmQuery selects the same rows in each. The update methods load entities
 * by id inside a transaction and change them in place.
 */
package io.github.calronex.iot.store.jpa.alarm;

import io.github.calronex.iot.store.api.PageElement;
import io.github.calronex.iot.store.api.alarm.AlarmQuery;
import io.github.calronex.iot.store.api.alarm.AlarmRequest;
import io.github.calronex.iot.store.api.alarm.AlarmResponse;
import io.github.calronex.iot.store.api.alarm.AlarmStore;
import io.github.calronex.iot.store.api.alarm.AlarmSummaryResponse;
import io.github.calronex.iot.store.api.alarm.ReadStatus;
import io.github.calronex.iot.store.jpa.Conditions;
import io.github.calronex.iot.store.jpa.Queries;
import io.github.calronex.iot.store.jpa.alarm.entity.AlarmDO;
import lombok.RequiredArgsConstructor;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.validation.annotation.Validated;

import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

@Service
@Validated
@RequiredArgsConstructor
public class JpaAlarmStore implements AlarmStore {

    /**
     * 告警状态 已处理
     */
    private static final int PROCESSED = 2;

    private final AlarmRepository alarmRepository;

    private final EntityManager entityManager;

    @Override
    public PageElement<AlarmResponse> pageAlarmDetail(AlarmQuery query) {
        // Spring Data runs the page query and a count query over the same filter; Queries.page
        // keeps the total and maps the page's entities.
        return Queries.page(alarmRepository.findAll(where(query), Queries.pageable(query)), JpaAlarmStore::response);
    }

    @Override
    public List<AlarmResponse> alarmDetail(AlarmQuery query) {
        return alarmRepository.findAll(where(query), Queries.sort(query)).stream()
                .map(JpaAlarmStore::response).collect(Collectors.toList());
    }

    @Override
    @Transactional
    public void alarmReadByIds(List<Long> ids) {
        LocalDateTime now = LocalDateTime.now();
        // The entities are managed in this transaction, so the setters are written at commit
        // without a save call; every alarm gets the same time, and ids with no row are skipped.
        alarmRepository.findAllById(ids).forEach(alarm -> {
            alarm.setReadStatus(ReadStatus.READ);
            alarm.setReadTime(now);
        });
    }

    @Override
    @Transactional
    public Long save(AlarmRequest alarmRequest) {
        // The id is copied too: a null id inserts and returns the new id, while the id of a stored
        // alarm updates that row.
        return alarmRepository.save(Queries.copy(alarmRequest, new AlarmDO())).getId();
    }

    @Override
    @Transactional
    public void updateStatusByIds(List<Long> ids) {
        LocalDateTime now = LocalDateTime.now();
        alarmRepository.findAllById(ids).forEach(alarm -> {
            alarm.setAlarmStatus(PROCESSED);
            alarm.setConfirmTime(now);
        });
    }

    @Override
    @Transactional
    public void deleteByIds(List<Long> ids) {
        // Loading first means ids with no row are ignored rather than failing.
        alarmRepository.deleteAll(alarmRepository.findAllById(ids));
    }

    @Override
    public AlarmResponse selectAlarmById(Long id) {
        // Null, not an exception, when no alarm has this id.
        return alarmRepository.findById(id).map(JpaAlarmStore::response).orElse(null);
    }

    @Override
    public List<AlarmSummaryResponse> alarmSummary(AlarmQuery query) {
        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        // Built by hand because it groups: one row per device id and alarm type.
        CriteriaQuery<AlarmSummaryResponse> summary = builder.createQuery(AlarmSummaryResponse.class);
        // The shared filter is built on this root of the summary query, so the summary covers the
        // same rows the listings return.
        Root<AlarmDO> root = summary.from(AlarmDO.class);
        // construct needs an AlarmSummaryResponse constructor taking these four values in this
        // order, the count as Long. Example: two SOS alarms of one device at minutes 0 and 5 give
        // (device, SOS, minute 5, 2).
        summary.select(builder.construct(AlarmSummaryResponse.class, root.get("deviceId"), root.get("alarmType"),
                        builder.greatest(root.<LocalDateTime>get("alarmTime")), builder.count(root)))
                .where(where(query).toPredicate(root, summary, builder))
                .groupBy(root.get("deviceId"), root.get("alarmType"));
        // No order is requested, so the grouped rows come back in whatever order the database
        // gives.
        return entityManager.createQuery(summary).getResultList();
    }

    private static AlarmResponse response(AlarmDO alarm) {
        return Queries.copy(alarm, new AlarmResponse());
    }

    private static Specification<AlarmDO> where(AlarmQuery query) {
        // All filters below are ANDed and each applies only when set; the keyword matches if any
        // of the six text fields contains it, and the caller's extra filters come last.
        return Conditions.where(conditions -> conditions
                .in("orgId", query.getOrgIds())
                .in("deviceId", query.getDeviceIds())
                .in("alarmType", query.getAlarmTypes())
                .in("deviceType", query.getDeviceTypes())
                .equal("readStatus", query.getReadStatus())
                .between("gpsTime", query.getGpsStartTime(), query.getGpsEndTime())
                .between("alarmTime", query.getAlarmStartTime(), query.getAlarmEndTime())
                .like("alarmNo", query.getAlarmNo())
                .like("taskName", query.getTaskName())
                .like("actionAgent", query.getActionAgent())
                .like("deviceNo", query.getDeviceNo())
                .like("prisoner", query.getPrisoner())
                .like("alarmDesc", query.getAlarmDesc())
                .equal("alarmStatus", query.getAlarmStatus())
                .likeAny(query.getKeyword(), "alarmNo", "taskName", "actionAgent", "deviceNo", "prisoner", "alarmDesc")
                .extend(query.getExtendQuery()));
    }
}
