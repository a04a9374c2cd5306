package com.google.common.graph;

import com.google.common.base.Function;

/**
 * Maps a node to an endpoint pair with the owner's node. Kinds 0 and 1 build ordered pairs, with the
 * input first or second; other kinds build an unordered pair.
 */
public final class a_2 implements Function {

    public final int c;
    public final AbstractBaseGraph$2 e;

    public a_2(AbstractBaseGraph$2 owner, int i) {
        this.c = i;
        this.e = owner;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        switch (this.c) {
            case 0:
                int i = AbstractBaseGraph$2.c;
                this.e.getClass();
                return new EndpointPair.Ordered(input, this.e.node);
            case 1:
                int i2 = AbstractBaseGraph$2.c;
                this.e.getClass();
                return new EndpointPair.Ordered(this.e.node, input);
            default:
                int i3 = AbstractBaseGraph$2.c;
                this.e.getClass();
                return new EndpointPair.Unordered(input, this.e.node);
        }
    }
}
