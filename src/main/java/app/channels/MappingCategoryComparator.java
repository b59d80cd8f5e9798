/*
 * Orders MappingBean objects by ascending category id, returning 0 when both ids are equal.
 */
package app.channels;

import com.iv.livetvtamil.beans.MappingBean;

import java.util.Comparator;

public class MappingCategoryComparator implements Comparator{
    @Override
    public int compare(Object o1, Object o2) {
        // Any argument that is not a MappingBean throws ClassCastException.
        MappingBean mappingBean1=(MappingBean)o1;
        MappingBean mappingBean2=(MappingBean)o2;

        // For example, ids 3 and 7 yield -1, and 7 and 3 yield 1.
        return(mappingBean1.getCategoryId()==mappingBean2.getCategoryId()?0:(mappingBean1.getCategoryId() > mappingBean2.getCategoryId() ? 1 : -1));
    }

}
