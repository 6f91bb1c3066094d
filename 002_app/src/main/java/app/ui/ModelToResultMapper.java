/*
 * Stateless mapper, shared through INSTANCE, that turns a pair's first value into a ResultHolder.
 * A null first value throws the error from ViewUtils.nullValueError. Otherwise the value is
 * converted with ResultModel.fromValue and wrapped, and a volatile write follows before the holder
 * is returned.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ModelToResultMapper implements ValueMapper {
    public static final ModelToResultMapper INSTANCE = new ModelToResultMapper();

    @Override
    public final Object apply(final Object obj) {
        Object value = ((Pair3) obj).first;
        if (value != null) {
            ResultModel result = ResultModel.fromValue(value);
            ResultHolder resultHolder = new ResultHolder();
            resultHolder.result = result;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return resultHolder;
        }
        throw ViewUtils.nullValueError();
    }
}
