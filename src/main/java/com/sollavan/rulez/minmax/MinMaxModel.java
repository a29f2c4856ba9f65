package com.sollavan.rulez.minmax;

import javax.swing.table.TableModel;

import org.cheffo.jeplite.JEP;
import org.cheffo.jeplite.ParseException;

/**
 * Manages the following information for each of the stores that the user searches
 * on:
 * 1.	store selected
 * 2.	sizes selected (for each of the stores)
 * 3.	mathematical operator
 */
public class MinMaxModel 
{
    /**
     * The second text is what the user sees; the first is the operator put between the current
     * value and the operand. The entry shown as "CV" is never evaluated: it keeps the current
     * value.
     */
    public static final DualViewObject[] OPERATORS = new DualViewObject[]{new DualViewObject("==", "="), new DualViewObject("*", "*"), new DualViewObject("/", "/"), new DualViewObject("+", "+"), new DualViewObject("-", "-"), new DualViewObject("+0", "CV")};
    public static final DualViewObject[] REPLENISHABLE = new DualViewObject[]{new DualViewObject("N", "N"), new DualViewObject("Y", "Y")};
    /**
     * These indexes must match the positions in OPERATORS and REPLENISHABLE; calculateSingleValue
     * finds operators through them.
     */
    public static final int INDEX_EQUAL_OPERATOR = 0, INDEX_DIVISION_OPERATOR = 2, INDEX_CV_OPERATOR = 5;
    public static final int INDEX_REPLENISHABLE_FALSE = 0, INDEX_REPLENISHABLE_TRUE = 1;
    
    /**
     * Separates the fields of one output line: store|size|min|max|threshold|replenishable.
     */
    private static final String DEL = "|";
    
    private static final String LINE_DEL = "\n";
    
    /**
     * The selected stores to calculate the Min/Max values.    
     */
    private DualViewObject[] stores;
    /**
     * The sizes used for the calculation.  Same for all the stores.
     */
    private DualViewObject[] sizes;
    /**
     * The operator selected for Min calculations.
     */
    private DualViewObject[] minSelectedOperators;
    /**
     * The operator selected for Max calculations.
     */
    private DualViewObject[] maxSelectedOperators;
    /**
     * The operator for the Threshold size calculations.
     */
    private DualViewObject[] thresholdSelectedOperators;
    /**
     * The Min values for the calculation.
     */
    private Integer[] minValues;
    /**
     * The Max values for the calculation.
     */
    private Integer[] maxValues;
    /**
     * The Threshold values for the calculation.
     */
    private Integer[] thresholdValues;
    /**
     * Replenishable Values.
     */
    private DualViewObject[] replenishableValues;
 
    /**
     * A new parser is made on each calculate call. calculateSingleValue needs it, so it only works
     * when reached through calculate.
     */
    private JEP jep;
    
    public MinMaxModel(DualViewObject[] stores, DualViewObject[] sizes, DualViewObject[] selectedReplenishableValues)
    {
        this.stores = stores;
        this.sizes = sizes;
        this.replenishableValues = selectedReplenishableValues;
    }
    
    public Integer[] getMaxValues() 
    {
        return maxValues;
    }

    public void setMaxValues(Integer[] maxValues) 
    {
        this.maxValues = maxValues;
    }
    
    public Integer[] getMinValues() 
    {
        return minValues;
    }

    public void setMinValues(Integer[] minValues) 
    {
        this.minValues = minValues;
    }

    /**
     * @return the replenishableValues
     */
    public DualViewObject[] getReplenishableValues() 
    {
        return replenishableValues;
    }

    /**
     * @param values the replenishableValues to set
     */
    public void setReplenishableValues(DualViewObject[] values) 
    {
        this.replenishableValues = values;
    }

    /**
     * @return the sizes
     */
    public DualViewObject[] getSizes() 
    {
        return sizes;
    }

    /**
     * @param sizes the sizes to set
     */
    public void setSizes(DualViewObject[] sizes) 
    {
        this.sizes = sizes;
    }

    /**
     * @return the thresholdValues
     */
    public Integer[] getThresholdValues() 
    {
        return thresholdValues;
    }

    /**
     * @param thresholdValues the thresholdValues to set
     */
    public void setThresholdValues(Integer[] thresholdValues) 
    {
        this.thresholdValues = thresholdValues;
    }
    
    /**
     * @return the minSelectedOperators
     */
    public DualViewObject[] getMinSelectedOperators()
    {
        return minSelectedOperators;
    }

    /**
     * @param selectedOperators the minSelectedOperators to set
     */
    public void setMinSelectedOperators(DualViewObject[] selectedOperators) 
    {
        this.minSelectedOperators = selectedOperators;
    }

       
    /**
     * @return the stores
     */
    public DualViewObject[] getStores() 
    {
        return stores;
    }

    /**
     * @param stores the stores to set
     */
    public void setStores(DualViewObject[] stores)
    {
        this.stores = stores;
    }
   
    /**
     * @return the maxSelectedOperators
     */
    public DualViewObject[] getMaxSelectedOperators() 
    {
        return maxSelectedOperators;
    }

    /**
     * @param maxSelectedOperators the maxSelectedOperators to set
     */
    public void setMaxSelectedOperators(DualViewObject[] maxSelectedOperators) 
    {
        this.maxSelectedOperators = maxSelectedOperators;
    }
   
    
    /**
     * @return the thresholdSelectedOperators
     */
    public DualViewObject[] getThresholdSelectedOperators() 
    {
        return thresholdSelectedOperators;
    }

    /**
     * @param thresholdSelectedOperators the thresholdSelectedOperators to set
     */
    public void setThresholdSelectedOperators(DualViewObject[] thresholdSelectedOperators) 
    {
        this.thresholdSelectedOperators = thresholdSelectedOperators;
    }
    
    /**
     * Builds one output line per size and store, grouped by size. Grid rows are stores and grid
     * columns are sizes. Any per-size array that is set needs at least sizes.length entries. If an
     * array is null, every line gets "0" in that field, or an empty replenishable field. A
     * ParseException from any cell stops the whole run.
     */
    public String calculate(TableModel storeSkuGrid) throws ParseException
    {
        final StringBuffer buf = new StringBuffer();
        jep = new JEP();
        for(int i=0; i < sizes.length; i++)
        {
        	Integer minOperand = minValues == null ? null : minValues[i];
            final DualViewObject minOperator = minSelectedOperators == null || minSelectedOperators[i] == null? null : minSelectedOperators[i];
            final Integer maxOperand = maxValues == null ? null : maxValues[i];
            final DualViewObject maxOperator = maxSelectedOperators == null || maxSelectedOperators[i] == null? null : maxSelectedOperators[i];
            final Integer thresholdOperand = thresholdValues == null ? null : thresholdValues[i];
            final DualViewObject thresholdOperator = thresholdSelectedOperators == null || thresholdSelectedOperators[i] == null? null : thresholdSelectedOperators[i];
            // A missing replenishable choice writes an empty field, not "N".
            final String replenishableValue = replenishableValues == null || replenishableValues[i] == null? "" : replenishableValues[i].getValue();

            for(int j=0; j < stores.length; j++)
            {
                // Row j is the store and column i is the size. A null grid cell fails on toString.
                String current = storeSkuGrid.getValueAt(j, i).toString();
                buf.append(stores[j].getValue());
                buf.append(DEL);
                buf.append(sizes[i].getValue());
                buf.append(DEL);
                buf.append(calculateSingleValue(current, minOperator, minOperand));
                buf.append(DEL);
                buf.append(calculateSingleValue(current, maxOperator, maxOperand));
                buf.append(DEL);
                buf.append(calculateSingleValue(current, thresholdOperator, thresholdOperand));
                buf.append(DEL);
                buf.append(replenishableValue);
                buf.append(LINE_DEL);
            }
        }
        return buf.toString();
    }

    /**
     * Returns "0" when there is no operator, no current value, or no operand (except for CV). "="
     * gives the operand and ignores the current value. CV gives the current text unchanged. Any
     * other operator is evaluated: current "10", "/" and 4 gives "10/4" = 2.5, which rounds to
     * "3".
     */
    private String calculateSingleValue(String currentValue, DualViewObject operator, Integer operand) throws ParseException
    {
        String result = null;
        if(operator == null || currentValue == null || (operand == null && !OPERATORS[INDEX_CV_OPERATOR].equals(operator)))
        {
            result = "0";
        }
        else if(OPERATORS[INDEX_EQUAL_OPERATOR].equals(operator))
        {
            result = operand.toString();
        }
        else if(OPERATORS[INDEX_CV_OPERATOR].equals(operator))
        {
            result = currentValue;
        }
        else
        {
            // The cell text goes into the expression exactly as written, so its content decides
            // whether parsing succeeds.
            jep.parseExpression(currentValue + operator.getValue() + operand);
            // Math.round rounds halves upward and gives a whole number, so the result never has a
            // decimal point.
            result = Long.toString(Math.round(jep.getValue()));
        }
        return result;
    }

}
