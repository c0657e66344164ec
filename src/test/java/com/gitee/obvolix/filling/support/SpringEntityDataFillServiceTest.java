/*
 * Checks that the Spring fill service, started in an annotation context with two fill beans, sends
 * each fill to the bean whose EntityFillType lists the type and throws for a type that no bean
 * lists.
 */
package com.gitee.obvolix.filling.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.gitee.obvolix.filling.api.EntityDataTypedFillService;
import com.gitee.obvolix.filling.api.EntityFillType;

import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class SpringEntityDataFillServiceTest {

    @EntityFillType({"user", "order"})
    public static class Typed implements EntityDataTypedFillService {
        // Holds each call as its type followed by the collection's text, in call order.
        String calls = "";

        public void fill(String type, Collection<?> entities) {
            calls += type + entities;
        }
    }

    /**
     * Has no EntityFillType, so it declares no type at all.
     */
    public static class Untyped implements EntityDataTypedFillService {
        public void fill(String type, Collection<?> entities) {}
    }

    @Test
    public void fillsByDeclaredType() {
        var context = new AnnotationConfigApplicationContext(SpringEntityDataFillService.class, Typed.class, Untyped.class);
        var service = context.getBean(SpringEntityDataFillService.class);
        service.fill("user", List.of("ann"));
        service.fill("order", List.of("o1", "o2"));
        // List text gives "user" plus "[ann]", then "order" plus "[o1, o2]".
        assertEquals("user[ann]order[o1, o2]", context.getBean(Typed.class).calls);
        // Neither bean lists "none".
        assertThrows(IllegalArgumentException.class, () -> service.fill("none", List.of()));
    }
}
