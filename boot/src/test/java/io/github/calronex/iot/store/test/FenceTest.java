/*
 * Checks two things against the real Spring context. First, that a fence with its region and its
 * four kinds of child rows survives a write and a fresh read. Second, that bean validation rejects
 * a circle request until it has a center. Each test runs in its own test transaction, which Spring
 * rolls back afterwards, so no rows carry over from one test to the next. The round-trip test
 * builds the graph, flushes, clears the persistence context and then loads by id, so every assert
 * reads values back from the database rather than from cached objects.
 */
package io.github.calronex.iot.store.test;

import io.github.calronex.iot.store.api.fence.Coordinate;
import io.github.calronex.iot.store.api.fence.FenceType;
import io.github.calronex.iot.store.api.fence.Triggers;
import io.github.calronex.iot.store.api.fence.request.CircleFenceRequest;
import io.github.calronex.iot.store.jpa.fence.entity.FenceConditionDO;
import io.github.calronex.iot.store.jpa.fence.entity.FenceDO;
import io.github.calronex.iot.store.jpa.fence.entity.FenceDeviceDO;
import io.github.calronex.iot.store.jpa.fence.entity.FenceOrgDO;
import io.github.calronex.iot.store.jpa.fence.entity.FenceVehicleDO;
import io.github.calronex.iot.store.jpa.fence.entity.RegionDO;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.persistence.EntityManager;
import javax.validation.Validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest
@Transactional
class FenceTest {

    @Autowired
    EntityManager entityManager;

    @Autowired
    Validator validator;

    /**
     * Takes longitude first, then latitude, so coordinate(120.1, 30.2) has lng 120.1 and lat 30.2.
     * The asserts compare lists of these with List.equals, which compares element by element in
     * order.
     */
    static Coordinate coordinate(double lng, double lat) {
        Coordinate coordinate = new Coordinate();
        coordinate.setLng(lng);
        coordinate.setLat(lat);
        return coordinate;
    }

    @Test
    void fenceWithChildrenPersistsAndLoadsBack() {
        RegionDO region = new RegionDO();
        region.setRegionName("west");
        region.setCoordinates(List.of(coordinate(1, 2)));
        entityManager.persist(region);

        FenceDO fence = new FenceDO();
        fence.setFenceName("yard");
        fence.setFenceType(FenceType.POLYGON);
        fence.setCoordinates(List.of(coordinate(120.1, 30.2), coordinate(120.3, 30.4)));
        fence.setRegionDO(region);
        FenceConditionDO condition = new FenceConditionDO();
        condition.setStayTime(5L);
        condition.setTriggers(Triggers.STAY);
        condition.setTimeUnit(TimeUnit.MINUTES);
        condition.setFenceDO(fence);
        // Each child is linked from both ends, through its back reference to the fence and through
        // the fence's own collection, so the object graph in memory agrees with the rows written.
        fence.getFenceConditionDOS().add(condition);
        FenceDeviceDO device = new FenceDeviceDO("dev-1");
        device.setFenceDO(fence);
        fence.getFenceDeviceDOS().add(device);
        FenceOrgDO org = new FenceOrgDO("org-1");
        org.setFenceDO(fence);
        fence.getFenceOrgDOS().add(org);
        FenceVehicleDO vehicle = new FenceVehicleDO("car-1");
        vehicle.setFenceDO(fence);
        fence.getFenceVehicleDOS().add(vehicle);
        // Only the fence is persisted here. The children are reached through its collections, so
        // the asserts on them show they were stored along with it.
        entityManager.persist(fence);
        // flush writes the pending inserts and clear detaches every instance, so the find below
        // must load from the database instead of returning the same object.
        entityManager.flush();
        entityManager.clear();

        FenceDO found = entityManager.find(FenceDO.class, fence.getId());
        assertEquals(List.of(coordinate(120.1, 30.2), coordinate(120.3, 30.4)), found.getCoordinates());
        assertEquals("west", found.getRegionDO().getRegionName());
        assertEquals(List.of(coordinate(1, 2)), found.getRegionDO().getCoordinates());
        // Each collection holds exactly one element here, so taking the first from its iterator
        // gives the same result whatever order the collection loads in.
        FenceConditionDO foundCondition = found.getFenceConditionDOS().iterator().next();
        assertEquals(Triggers.STAY, foundCondition.getTriggers());
        assertEquals(TimeUnit.MINUTES, foundCondition.getTimeUnit());
        assertEquals("dev-1", found.getFenceDeviceDOS().iterator().next().getDeviceId());
        assertEquals("org-1", found.getFenceOrgDOS().iterator().next().getOrgId());
        assertEquals("car-1", found.getFenceVehicleDOS().iterator().next().getVehicleId());
    }

    @Test
    void circleFenceRequestNeedsCentre() {
        CircleFenceRequest request = new CircleFenceRequest();
        request.setRadius(100d);
        // With only the radius set, the first violation's property path is expected to be center.
        // Setting the center then leaves no violations, so that missing value is the only rule
        // broken.
        assertEquals("center", validator.validate(request).iterator().next().getPropertyPath().toString());
        request.setCenter(coordinate(120.1, 30.2));
        assertTrue(validator.validate(request).isEmpty());
    }
}
