/*
 * Sorts four Items with GenericComparator by reflection, either through the getter of a named
 * property or through a named method called with a String argument.
 */
package com.sollavan.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GenericComparatorTest
{
	public static class Item
	{
		private final String name;
		private final int[] scores;

		public Item(String name, int... scores)
		{
			this.name = name;
			this.scores = scores;
		}

		public String getName()
		{
			return name;
		}

		/**
		 * The argument arrives as a string, so the index is parsed here; "1" picks the second
		 * score.
		 */
		public Integer score(String index)
		{
			return scores[Integer.parseInt(index)];
		}
	}

	/**
	 * The scores at index 1 are 30, 10, 20 and 40, giving alice, none, bob, carl; none has a null
	 * name.
	 */
	private final Item bob = new Item("bob", 1, 30), alice = new Item("Alice", 2, 10), none = new Item(null, 3, 20),
			carl = new Item("carl", 4, 40);

	private List<Item> sorted(GenericComparator comparator)
	{
		List<Item> items = new ArrayList<Item>(Arrays.asList(bob, alice, none, carl));
		items.sort(comparator);
		return items;
	}

	@Test
	public void sortsByAStringPropertyIgnoringCase() throws Exception
	{
		// Case is ignored, so Alice sorts before bob; the null name sorts first in ascending order
		// and last when the true flag reverses it.
		assertEquals(Arrays.asList(none, alice, bob, carl), sorted(new GenericComparator(Item.class, "name")));
		assertEquals(Arrays.asList(carl, bob, alice, none), sorted(new GenericComparator(Item.class, "name", true)));
	}

	@Test
	public void sortsByANamedMethodWithAnArgument() throws Exception
	{
		assertEquals(Arrays.asList(alice, none, bob, carl), sorted(new GenericComparator(Item.class, "1", "score")));
	}
}
