/*
 * Saves positions through the position store and reads them back by device and GPS time range.
 * Each position's longitude is 120 plus its minute offset, so the longitudes returned by lngs show
 * which positions came back and in what order. Tests run in a rolled-back transaction, so each
 * starts with no positions.
 */
package io.github.calronex.iot.store.test;

import io.github.calronex.iot.store.api.position.PositionQuery;
import io.github.calronex.iot.store.api.position.PositionRequest;
import io.github.calronex.iot.store.api.position.PositionResponse;
import io.github.calronex.iot.store.api.position.PositionStore;
import io.github.calronex.iot.store.api.position.PositionType;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolationException;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

@SpringBootTest
@Transactional
class PositionStoreTest {

    static final LocalDateTime T = LocalDateTime.of(2024, 5, 1, 12, 0);

    @Autowired
    PositionStore positionStore;

    /**
     * Worked example: position("dev-1", 2) has lng 122.0, lat 30.0, and both GPS and gateway times
     * at T plus 2 minutes.
     */
    static PositionRequest position(String deviceId, int minute) {
        PositionRequest request = new PositionRequest();
        request.setDeviceId(deviceId);
        request.setLng(120.0 + minute);
        request.setLat(30.0);
        request.setGpsTime(T.plusMinutes(minute));
        request.setGateTime(T.plusMinutes(minute));
        request.setPositionType(PositionType.GPS);
        return request;
    }

    /**
     * A null start or end leaves that side of the range open, as the asserts below rely on.
     */
    List<Double> lngs(String deviceId, LocalDateTime from, LocalDateTime to) {
        PositionQuery query = new PositionQuery();
        query.setDeviceId(deviceId);
        query.setGpsStartTime(from);
        query.setGpsEndTime(to);
        return positionStore.selectPosition(query).stream().map(PositionResponse::getLng).collect(Collectors.toList());
    }

    @Test
    void savesOneAndAList() {
        positionStore.savePosition(position("dev-1", 2));
        positionStore.savePosition(List.of(position("dev-1", 0), position("dev-2", 1)));
        // The minute-2 position was saved first yet comes back last, so results are expected in
        // ascending GPS time. dev-2's position is left out by the device filter.
        assertEquals(List.of(120.0, 122.0), lngs("dev-1", null, null));
        assertEquals(List.of(121.0), lngs("dev-2", null, null));
    }

    @Test
    void selectsWithinInclusiveTimeBounds() {
        positionStore.savePosition(List.of(position("dev-1", 3), position("dev-1", 1), position("dev-1", 2), position("dev-2", 2)));
        // Saved out of order as minutes 3, 1, 2. Both bounds are inclusive, so minutes 1 and 2
        // (121.0, 122.0) come back; with no end bound, minutes 2 and 3 come back.
        assertEquals(List.of(121.0, 122.0), lngs("dev-1", T.plusMinutes(1), T.plusMinutes(2)));
        assertEquals(List.of(122.0, 123.0), lngs("dev-1", T.plusMinutes(2), null));
    }

    @Test
    void validationRefusesAndStoresNothing() {
        PositionRequest withoutLat = position("dev-1", 1);
        withoutLat.setLat(null);
        assertThrows(ConstraintViolationException.class, () -> positionStore.savePosition(withoutLat));
        // A list with one valid and one invalid position is refused as a whole. The next line
        // finds no dev-1 positions, so the valid one was not stored either.
        assertThrows(ConstraintViolationException.class, () -> positionStore.savePosition(List.of(position("dev-1", 0), withoutLat)));
        assertEquals(List.of(), lngs("dev-1", null, null));
        // A device id of only whitespace is refused by the query's validation.
        assertThrows(ConstraintViolationException.class, () -> lngs(" ", null, null));
    }
}
