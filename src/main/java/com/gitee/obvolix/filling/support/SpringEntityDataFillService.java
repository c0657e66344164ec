/*
 * Resolves a per-type fill service from the Spring context by building a lookup table from type
 * strings to beans. Spring injects the context through setApplicationContext and then calls
 * afterPropertiesSet, which scans every EntityDataTypedFillService bean and registers it under
 * each type its EntityFillType annotation lists. findService then answers lookups from that shared
 * table.
 */
package com.gitee.obvolix.filling.support;

import com.gitee.obvolix.filling.api.EntityDataTypedFillService;
import com.gitee.obvolix.filling.api.EntityFillType;
import com.gitee.obvolix.filling.biz.BaseEntityDataFillService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class SpringEntityDataFillService extends BaseEntityDataFillService implements InitializingBean, ApplicationContextAware {

    /** {@inheritDoc} */
    @Override
    protected EntityDataTypedFillService findService(String type) {
        // Returns null for a type that no bean registered, and for every type if
        // afterPropertiesSet has not run yet.
        return services.get(type);
    }

    /** {@inheritDoc} */
    @Override
    public void afterPropertiesSet() {
        Map<String, EntityDataTypedFillService> beans = context.getBeansOfType(EntityDataTypedFillService.class);
        for (EntityDataTypedFillService bean : beans.values()) {
            EntityFillType annotation = bean.getClass().getAnnotation(EntityFillType.class);
            // Beans whose class has no annotation, or an empty value list, are not registered
            // under any type.
            if (annotation == null || annotation.value().length == 0) {
                continue;
            }
            for (String type : annotation.value()) {
                // When two beans declare the same type, the one the loop visits later replaces the
                // earlier one.
                services.put(type, bean);
            }
        }
    }

    /**
     * Spring sets this before it calls afterPropertiesSet, which reads it.
     */
    private ApplicationContext context;

    /** {@inheritDoc} */
    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.context = applicationContext;
    }

    private final Map<String, EntityDataTypedFillService> services = new ConcurrentHashMap<>();

}
