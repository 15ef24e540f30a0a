package io.github.calronex.iot.store.api.position;

import java.util.List;

import javax.validation.Valid;

/**
 * 定位服务
 *
 */
public interface PositionStore {

    /**
     * 获取定位信息
     *
     * @param query 查询条件
     * @return 定位列表
     */
    List<PositionResponse> selectPosition(@Valid PositionQuery query);

    /**
     * 保存定位
     *
     * @param request 定位数据
     */
    void savePosition(@Valid PositionRequest request);


    /**
     * 保存定位
     *
     * @param request 定位数据列表
     */
    void savePosition(@Valid List<PositionRequest> request);
}
