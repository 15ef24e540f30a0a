/*
 * Reads and stores device positions through JPA, copying same-named properties between the api
 * models and PositionDO.
 */
package io.github.calronex.iot.store.jpa.position;

import io.github.calronex.iot.store.api.position.PositionQuery;
import io.github.calronex.iot.store.api.position.PositionRequest;
import io.github.calronex.iot.store.api.position.PositionResponse;
import io.github.calronex.iot.store.api.position.PositionStore;
import io.github.calronex.iot.store.jpa.Conditions;
import io.github.calronex.iot.store.jpa.Queries;
import io.github.calronex.iot.store.jpa.position.entity.PositionDO;
import lombok.RequiredArgsConstructor;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.validation.annotation.Validated;

import java.util.List;
import java.util.stream.Collectors;

@Service
@Validated
@RequiredArgsConstructor
public class JpaPositionStore implements PositionStore {

    private final PositionRepository positionRepository;

    @Override
    public List<PositionResponse> selectPosition(PositionQuery query) {
        // Exact device id plus an inclusive gps time range whose bounds apply only when set,
        // sorted ascending by gps time; positions with no gps time fail any bound that is set.
        return positionRepository.findAll(Conditions.<PositionDO>where(conditions -> conditions
                        .equal("deviceId", query.getDeviceId())
                        .between("gpsTime", query.getGpsStartTime(), query.getGpsEndTime())),
                Sort.by("gpsTime")).stream()
                .map(position -> Queries.copy(position, new PositionResponse())).collect(Collectors.toList());
    }

    @Override
    @Transactional
    public void savePosition(PositionRequest request) {
        positionRepository.save(Queries.copy(request, new PositionDO()));
    }

    @Override
    @Transactional
    public void savePosition(List<PositionRequest> request) {
        // All positions are saved in one transaction, so a runtime failure on any of them rolls
        // back the whole list.
        positionRepository.saveAll(request.stream()
                .map(position -> Queries.copy(position, new PositionDO())).collect(Collectors.toList()));
    }
}
