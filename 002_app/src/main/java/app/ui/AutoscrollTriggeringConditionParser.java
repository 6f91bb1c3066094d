package app.ui;

import com.dalnera.api.schemas.AutoscrollTriggeringConditionImpl;

import redex.$StoreFenceHelper;

// AutoscrollTriggeringCondition对应的JsonParser
public final class AutoscrollTriggeringConditionParser extends BaseJsonParser implements JsonParser3 {

    /**
     * Shared instance; the parser holds no per-call state.
     */
    public static final AutoscrollTriggeringConditionParser PARSER = new AutoscrollTriggeringConditionParser(0);

    public AutoscrollTriggeringConditionParser() {}

    public AutoscrollTriggeringConditionParser(int i) {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // 当前token不是 {，异常数据
        if (CollectionUtils.nextToken(parser) != ParserToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }

        Double t_min = null;
        Double t_max = null;
        Double vp_min = null;
        Double vp_max = null;
        // 这种JsonParser是迭代模式，每次next，都要判断Token是否超过右括号
        // json内容解析从这里开始
        while (parser.nextToken() != ParserToken.END_OBJECT) {
            // 按JsonString解析，field-name是字符串类型，因此下面的判断都是equals(string)
            String fieldName = JsonFieldReader.readFieldName(parser);
            // The equals check rejects other names that share a hash; each value is read as a
            // Double.
            switch (fieldName.hashCode()) {
                case -810355105:
                    if (fieldName.equals("vp_max")) {
                        vp_max = LayoutInflaterUtils.readDouble(parser);
                    }
                    break;
                case 110066457:
                    if (fieldName.equals("t_max")) {
                        t_max = LayoutInflaterUtils.readDouble(parser);
                    }
                    break;
                case -810354867:
                    if (fieldName.equals("vp_min")) {
                        vp_min = LayoutInflaterUtils.readDouble(parser);
                    }
                    break;
                case 110066695:
                    if (fieldName.equals("t_min")) {
                        t_min = LayoutInflaterUtils.readDouble(parser);
                    }
                    break;
            }
            parser.skipChildren();
        }
        // Fields absent from the JSON stay null, not zero.
        AutoscrollTriggeringConditionImpl autoscrollTriggeringCondition = new AutoscrollTriggeringConditionImpl("XDTAutoscrollTriggeringCondition");
        autoscrollTriggeringCondition.tMax = t_max;
        autoscrollTriggeringCondition.tMin = t_min;
        autoscrollTriggeringCondition.vpMax = vp_max;
        autoscrollTriggeringCondition.vpMin = vp_min;
        // The volatile write follows the field stores, so they are published before the object is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return autoscrollTriggeringCondition;
    }
}
