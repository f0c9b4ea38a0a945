// Stand-in for DataFixerUpper (not the real library): the data-fixer type a block entity type may name; the stand-in host fixes no data.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
