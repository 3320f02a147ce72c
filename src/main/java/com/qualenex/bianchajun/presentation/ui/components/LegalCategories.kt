/*
 * Defines six legal category entries, each pairing a Chinese title with a Material icon and a
 * theme colour, and collects them into one fixed list. Screens can use a single category through
 * its property or go through the list to show them all.
 */
package com.qualenex.bianchajun.presentation.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material.icons.outlined.Warning
import com.qualenex.bianchajun.presentation.theme.CivilLawColor
import com.qualenex.bianchajun.presentation.theme.ConsumerRightsColor
import com.qualenex.bianchajun.presentation.theme.ContractLawColor
import com.qualenex.bianchajun.presentation.theme.CriminalLawColor
import com.qualenex.bianchajun.presentation.theme.GeneralConsultationColor
import com.qualenex.bianchajun.presentation.theme.LaborLawColor

/**
 * 法律分类数据
 * 集中管理所有法律分类信息
 */
object LegalCategories {
    
    /**
     * Each entry is built once, when the object is first accessed, and every caller after that
     * gets the same instance.
     */
    val general = CategoryData(
        title = "一般咨询",
        icon = Icons.Outlined.Info,
        color = GeneralConsultationColor
    )
    
    val labor = CategoryData(
        title = "劳动法",
        icon = Icons.Default.Home,
        color = LaborLawColor
    )
    
    val civil = CategoryData(
        title = "民法",
        icon = Icons.Outlined.Person,
        color = CivilLawColor
    )
    
    val criminal = CategoryData(
        title = "刑法",
        icon = Icons.Outlined.Warning,
        color = CriminalLawColor
    )
    
    val contract = CategoryData(
        title = "合同法",
        icon = Icons.Default.Description,
        color = ContractLawColor
    )
    
    /**
     * The all list names these six entries in declaration order, from general to consumer.
     * Reordering the properties here does not change that list unless all is edited as well.
     */
    val consumer = CategoryData(
        title = "消费者权益",
        icon = Icons.Outlined.ShoppingCart,
        color = ConsumerRightsColor
    )
    
    /**
     * 所有法律分类列表
     */
    val all: List<CategoryData> = listOf(
        general,
        labor,
        civil,
        criminal,
        contract,
        consumer
    )
}
